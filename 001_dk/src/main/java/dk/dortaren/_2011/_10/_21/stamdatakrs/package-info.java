/**
 * Sets the StamdataKrs namespace as this package's JAXB schema namespace.
 */
@XmlSchema(namespace = "http://dortaren.dk/2011/10/21/StamdataKrs/")
package dk.dortaren._2011._10._21.stamdatakrs;

import javax.xml.bind.annotation.XmlSchema;
