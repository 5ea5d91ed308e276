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
    "subclientData",
    "encryptedData"
})
@XmlRootElement(name = "ImportSubclient")
public class ImportSubclient {

    // Wrapped in a JAXBElement so that an absent element (a null field) can be told apart from an
    // element that is present but nil or empty. Build values through the matching ObjectFactory
    // methods so the QName and scope line up.
    @XmlElementRef(name = "key", namespace = "http://www.prisarex.com", type = JAXBElement.class, required = false)
    protected JAXBElement<String> key;
    // With no annotation this field binds to an element named opCode in the package namespace.
    // Being an Integer, it is left out of the output when null, while a wrapped field can be
    // present but nil.
    protected Integer opCode;
    // Binary content is carried as base64 text in the XML. An empty array and a null JAXBElement
    // produce different output.
    @XmlElementRef(name = "subclientData", namespace = "http://www.prisarex.com", type = JAXBElement.class, required = false)
    protected JAXBElement<byte[]> subclientData;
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
     * Gets the value of the subclientData property.
     */
    public JAXBElement<byte[]> getSubclientData() {
        return subclientData;
    }

    /**
     * Sets the value of the subclientData property.
     */
    public void setSubclientData(JAXBElement<byte[]> value) {
        this.subclientData = value;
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
