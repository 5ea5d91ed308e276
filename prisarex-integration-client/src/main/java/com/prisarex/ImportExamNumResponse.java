package com.prisarex;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "importExamNumResult"
})
@XmlRootElement(name = "ImportExamNumResponse")
public class ImportExamNumResponse {

    // The capitalised element name is tied to the WSDL. The value may be null.
    @XmlElement(name = "ImportExamNumResult")
    protected Integer importExamNumResult;

    /**
     * Gets the value of the importExamNumResult property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getImportExamNumResult() {
        // May be null. Unboxing it unchecked throws NullPointerException.
        return importExamNumResult;
    }

    /**
     * Sets the value of the importExamNumResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setImportExamNumResult(Integer value) {
        this.importExamNumResult = value;
    }

}
