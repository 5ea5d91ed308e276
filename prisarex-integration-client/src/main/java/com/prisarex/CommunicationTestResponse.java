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
    "communicationTestResult"
})
@XmlRootElement(name = "CommunicationTestResponse")
public class CommunicationTestResponse {

    // The element name is capitalised while the field is not. The wire name must match the WSDL's
    // CommunicationTestResult exactly, or the proxy will read the result as missing.
    @XmlElementRef(name = "CommunicationTestResult", namespace = "http://www.prisarex.com", type = JAXBElement.class, required = false)
    protected JAXBElement<String> communicationTestResult;

    /**
     * Gets the value of the communicationTestResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getCommunicationTestResult() {
        // Null here means the service sent no result element. Callers going through the port
        // interface get the unwrapped String instead.
        return communicationTestResult;
    }

    /**
     * Sets the value of the communicationTestResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setCommunicationTestResult(JAXBElement<String> value) {
        this.communicationTestResult = value;
    }

}
