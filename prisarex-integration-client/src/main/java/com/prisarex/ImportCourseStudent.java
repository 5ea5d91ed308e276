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
    "courseStudentData",
    "encryptedData"
})
@XmlRootElement(name = "ImportCourseStudent")
public class ImportCourseStudent {

    // Optional, nillable element, wrapped so absent and nil stay distinct. Its name and namespace
    // come from the factory.
    @XmlElementRef(name = "key", namespace = "http://www.prisarex.com", type = JAXBElement.class, required = false)
    protected JAXBElement<String> key;
    // A plain element, not a JAXBElement, so nil and absent cannot be told apart. Both unmarshal
    // to null.
    protected Integer opCode;
    // Byte content is marshalled as base64 binary. Null omits the element.
    @XmlElementRef(name = "courseStudentData", namespace = "http://www.prisarex.com", type = JAXBElement.class, required = false)
    protected JAXBElement<byte[]> courseStudentData;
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
        // Null means no key element was present.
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
        // Null leaves opCode out of the request.
        this.opCode = value;
    }

    /**
     * Gets the value of the courseStudentData property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link byte[]}{@code >}
     *     
     */
    public JAXBElement<byte[]> getCourseStudentData() {
        return courseStudentData;
    }

    /**
     * Sets the value of the courseStudentData property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link byte[]}{@code >}
     *     
     */
    public void setCourseStudentData(JAXBElement<byte[]> value) {
        // The array is held by reference inside the wrapper, so later changes to it show up at
        // marshal time.
        this.courseStudentData = value;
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
