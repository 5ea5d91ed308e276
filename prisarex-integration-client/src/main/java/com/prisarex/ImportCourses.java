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
    "courseData",
    "encryptedData"
})
@XmlRootElement(name = "ImportCourses")
public class ImportCourses {

    // Optional key element, wrapped to keep absent and nil distinct. propOrder fixes it as the
    // first child.
    @XmlElementRef(name = "key", namespace = "http://www.prisarex.com", type = JAXBElement.class, required = false)
    protected JAXBElement<String> key;
    // A plain Integer field, so null omits the element and nil cannot be expressed.
    protected Integer opCode;
    // The course bytes travel as base64 binary. A null wrapper drops the element.
    @XmlElementRef(name = "courseData", namespace = "http://www.prisarex.com", type = JAXBElement.class, required = false)
    protected JAXBElement<byte[]> courseData;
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
     * Gets the value of the courseData property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link byte[]}{@code >}
     *     
     */
    public JAXBElement<byte[]> getCourseData() {
        return courseData;
    }

    /**
     * Sets the value of the courseData property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link byte[]}{@code >}
     *     
     */
    public void setCourseData(JAXBElement<byte[]> value) {
        // The byte array is not copied here, so later changes to it reach the marshalled request.
        this.courseData = value;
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
