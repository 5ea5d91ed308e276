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
    "importCourseStudentResult"
})
@XmlRootElement(name = "ImportCourseStudentResponse")
public class ImportCourseStudentResponse {

    // A plain Integer element, so nil and absent both yield null. Callers must check before
    // unboxing.
    @XmlElement(name = "ImportCourseStudentResult")
    protected Integer importCourseStudentResult;

    /**
     * Gets the value of the importCourseStudentResult property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getImportCourseStudentResult() {
        // Returns null when the service sent no result.
        return importCourseStudentResult;
    }

    /**
     * Sets the value of the importCourseStudentResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setImportCourseStudentResult(Integer value) {
        this.importCourseStudentResult = value;
    }

}
