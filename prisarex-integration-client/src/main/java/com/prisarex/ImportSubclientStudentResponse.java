package com.prisarex;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "importSubclientStudentResult"
})
@XmlRootElement(name = "ImportSubclientStudentResponse")
public class ImportSubclientStudentResponse {

    // The explicit capitalised name is required to match the response element. A null result means
    // the element was absent.
    @XmlElement(name = "ImportSubclientStudentResult")
    protected Integer importSubclientStudentResult;

    /**
     * Gets the value of the importSubclientStudentResult property.
     */
    public Integer getImportSubclientStudentResult() {
        return importSubclientStudentResult;
    }

    /**
     * Sets the value of the importSubclientStudentResult property.
     */
    public void setImportSubclientStudentResult(Integer value) {
        this.importSubclientStudentResult = value;
    }
}
