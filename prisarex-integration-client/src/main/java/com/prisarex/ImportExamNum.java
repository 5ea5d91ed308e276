package com.prisarex;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "key",
    "opCode",
    "examNumData",
    "encryptedData"
})
@XmlRootElement(name = "ImportExamNum")
public class ImportExamNum {

    // Optional key element. The JAXBElement wrapper preserves the nil-versus-absent distinction.
    @XmlElementRef(name = "key", namespace = "http://www.prisarex.com", type = JAXBElement.class, required = false)
    protected JAXBElement<String> key;
    // A plain Integer, so nil and absent both become null.
    protected Integer opCode;
    // The exam number payload is base64 binary on the wire. A null wrapper drops the element.
    @XmlElementRef(name = "examNumData", namespace = "http://www.prisarex.com", type = JAXBElement.class, required = false)
    protected JAXBElement<byte[]> examNumData;
    @XmlElementRef(name = "encryptedData", namespace = "http://www.prisarex.com", type = JAXBElement.class, required = false)
    protected JAXBElement<String> encryptedData;

    /**
     * Gets the value of the key property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getKey() {
        // Null means the key element was absent.
        return key;
    }

    /**
     * Sets the value of the key property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setKey(JAXBElement<String> value) {
        this.key = value;
    }

    /**
     * Gets the value of the opCode property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getOpCode() {
        return opCode;
    }

    /**
     * Sets the value of the opCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setOpCode(Integer value) {
        this.opCode = value;
    }

    /**
     * Gets the value of the examNumData property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link byte[]}{@code >}
     *     
     */
    public JAXBElement<byte[]> getExamNumData() {
        return examNumData;
    }

    /**
     * Sets the value of the examNumData property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link byte[]}{@code >}
     *     
     */
    public void setExamNumData(JAXBElement<byte[]> value) {
        // The byte array is held by reference, not copied, so later changes to it are marshalled.
        this.examNumData = value;
    }

    /**
     * Gets the value of the encryptedData property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getEncryptedData() {
        return encryptedData;
    }

    /**
     * Sets the value of the encryptedData property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setEncryptedData(JAXBElement<String> value) {
        this.encryptedData = value;
    }

}
