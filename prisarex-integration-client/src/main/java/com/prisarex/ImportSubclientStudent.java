package com.prisarex;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "key",
    "opCode",
    "subclientStudentData",
    "encryptedData"
})
@XmlRootElement(name = "ImportSubclientStudent")
public class ImportSubclientStudent {

    // This has the same shape as ImportSubclient apart from the data element name. Create key,
    // subclientStudentData and encryptedData through the ObjectFactory methods scoped to
    // ImportSubclientStudent so that unmarshalling resolves the right declaration.
    @XmlElementRef(name = "key", namespace = "http://www.prisarex.com", type = JAXBElement.class, required = false)
    protected JAXBElement<String> key;
    protected Integer opCode;
    // byte[] content is base64 encoded on the wire. A null field omits the element entirely, which
    // is not the same as sending a zero-length array.
    @XmlElementRef(name = "subclientStudentData", namespace = "http://www.prisarex.com", type = JAXBElement.class, required = false)
    protected JAXBElement<byte[]> subclientStudentData;
    @XmlElementRef(name = "encryptedData", namespace = "http://www.prisarex.com", type = JAXBElement.class, required = false)
    protected JAXBElement<String> encryptedData;

    /**
     * Gets the value of the key property.
     */
    public JAXBElement<String> getKey() {
        return key;
    }

    /**
     * Sets the value of the key property.
     */
    public void setKey(JAXBElement<String> value) {
        this.key = value;
    }

    /**
     * Gets the value of the opCode property.
     */
    public Integer getOpCode() {
        return opCode;
    }

    /**
     * Sets the value of the opCode property.
     */
    public void setOpCode(Integer value) {
        this.opCode = value;
    }

    /**
     * Gets the value of the subclientStudentData property.
     */
    public JAXBElement<byte[]> getSubclientStudentData() {
        return subclientStudentData;
    }

    /**
     * Sets the value of the subclientStudentData property.
     */
    public void setSubclientStudentData(JAXBElement<byte[]> value) {
        this.subclientStudentData = value;
    }

    /**
     * Gets the value of the encryptedData property.
     */
    public JAXBElement<String> getEncryptedData() {
        return encryptedData;
    }

    /**
     * Sets the value of the encryptedData property.
     */
    public void setEncryptedData(JAXBElement<String> value) {
        this.encryptedData = value;
    }
}
