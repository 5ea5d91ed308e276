/**
 * Puts this package's XML types and elements in one namespace, and qualifies local elements with
 * it too.
 */
@XmlSchema(namespace = "http://www.prisarex.com", elementFormDefault = XmlNsForm.QUALIFIED)
package com.prisarex;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
