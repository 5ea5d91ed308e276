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
    "helloWorldResult"
})
@XmlRootElement(name = "HelloWorldResponse")
public class HelloWorldResponse {

    // Optional and nillable, like the other String results. Null means the element was absent.
    @XmlElementRef(name = "HelloWorldResult", namespace = "http://www.prisarex.com", type = JAXBElement.class, required = false)
    protected JAXBElement<String> helloWorldResult;

    /**
     * Gets the value of the helloWorldResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getHelloWorldResult() {
        return helloWorldResult;
    }

    /**
     * Sets the value of the helloWorldResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setHelloWorldResult(JAXBElement<String> value) {
        this.helloWorldResult = value;
    }

}
