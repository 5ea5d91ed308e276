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
    "message"
})
@XmlRootElement(name = "CommunicationTest")
public class CommunicationTest {

    // Wrapped in JAXBElement so an absent key element (null field) stays distinct from one sent
    // with xsi:nil. With XmlElementRef, the element name and namespace come from the matching
    // factory method, not from this annotation alone.
    @XmlElementRef(name = "key", namespace = "http://www.prisarex.com", type = JAXBElement.class, required = false)
    protected JAXBElement<String> key;
    // Same wrapping as key. The propOrder above fixes key before message on the wire, so renaming
    // either field means updating propOrder too.
    @XmlElementRef(name = "message", namespace = "http://www.prisarex.com", type = JAXBElement.class, required = false)
    protected JAXBElement<String> message;

    /**
     * Gets the value of the key property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getKey() {
        // Null means the element was absent. A non-null wrapper may still be nil, so check isNil
        // or getValue before use.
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
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setMessage(JAXBElement<String> value) {
        // Passing null drops the element from the marshalled request entirely. It does not send an
        // empty message.
        this.message = value;
    }

}
