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
    "importSubclientResult"
})
@XmlRootElement(name = "ImportSubclientResponse")
public class ImportSubclientResponse {

    // The capitalised element name must match the response exactly. If it is missing, the getter
    // returns null rather than zero.
    @XmlElement(name = "ImportSubclientResult")
    protected Integer importSubclientResult;

    /**
     * Gets the value of the importSubclientResult property.
     */
    public Integer getImportSubclientResult() {
        return importSubclientResult;
    }

    /**
     * Sets the value of the importSubclientResult property.
     */
    public void setImportSubclientResult(Integer value) {
        this.importSubclientResult = value;
    }
}
