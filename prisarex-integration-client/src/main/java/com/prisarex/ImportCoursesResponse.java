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
    "importCoursesResult"
})
@XmlRootElement(name = "ImportCoursesResponse")
public class ImportCoursesResponse {

    // The capitalised name must match the WSDL. Null after unmarshalling means no result was
    // returned.
    @XmlElement(name = "ImportCoursesResult")
    protected Integer importCoursesResult;

    /**
     * Gets the value of the importCoursesResult property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getImportCoursesResult() {
        // May be null. Check before unboxing.
        return importCoursesResult;
    }

    /**
     * Sets the value of the importCoursesResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setImportCoursesResult(Integer value) {
        this.importCoursesResult = value;
    }

}
