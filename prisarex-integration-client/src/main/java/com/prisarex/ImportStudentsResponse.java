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
    "importStudentsResult"
})
@XmlRootElement(name = "ImportStudentsResponse")
public class ImportStudentsResponse {

    // The element name is capitalised, unlike the Java field, so this explicit name is what
    // matches the response XML. A boxed Integer stays null when the element is absent, which is
    // distinct from a zero result.
    @XmlElement(name = "ImportStudentsResult")
    protected Integer importStudentsResult;

    /**
     * Gets the value of the importStudentsResult property.
     */
    public Integer getImportStudentsResult() {
        return importStudentsResult;
    }

    /**
     * Sets the value of the importStudentsResult property.
     */
    public void setImportStudentsResult(Integer value) {
        this.importStudentsResult = value;
    }
}
