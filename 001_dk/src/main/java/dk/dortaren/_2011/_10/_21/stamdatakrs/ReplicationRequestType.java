package dk.dortaren._2011._10._21.stamdatakrs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.cxf.xjc.runtime.JAXBToStringStyle;

/**
 * <p>Java class for ReplicationRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ReplicationRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="register" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="datatype" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}unsignedInt"/>
 *         &lt;element name="registerVersion" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" minOccurs="0"/>
 *         &lt;element name="offset" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="maxRecords" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplicationRequestType", propOrder = {
    "register",
    "datatype",
    "version",
    "registerVersion",
    "offset",
    "maxRecords"
})
public class ReplicationRequestType {

    // The order of fields on the wire follows propOrder, not the field order, so both must change
    // together when an element is added.
    @XmlElement(required = true)
    protected String register;
    @XmlElement(required = true)
    protected String datatype;
    // A long is used because unsignedInt ranges up to 4294967295, which overflows int. Being
    // primitive, version is always written and defaults to 0 when unset.
    @XmlSchemaType(name = "unsignedInt")
    protected long version;
    // Boxed because the element is optional, and a null value leaves registerVersion out of the
    // XML.
    @XmlSchemaType(name = "unsignedInt")
    protected Long registerVersion;
    // offset is a string, not a number, so its format is opaque here and is passed through
    // unchanged.
    @XmlElement(required = true)
    protected String offset;
    // Boxed because the element is optional, and a null value leaves maxRecords out of the
    // request. Values above the unsignedInt range are not checked here.
    @XmlSchemaType(name = "unsignedInt")
    protected Long maxRecords;

    /**
     * Gets the value of the register property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRegister() {
        return register;
    }

    /**
     * Sets the value of the register property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRegister(String value) {
        this.register = value;
    }

    /**
     * Gets the value of the datatype property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDatatype() {
        return datatype;
    }

    /**
     * Sets the value of the datatype property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDatatype(String value) {
        this.datatype = value;
    }

    /**
     * Gets the value of the version property.
     * 
     */
    public long getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     */
    public void setVersion(long value) {
        this.version = value;
    }

    /**
     * Gets the value of the registerVersion property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getRegisterVersion() {
        return registerVersion;
    }

    /**
     * Sets the value of the registerVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setRegisterVersion(Long value) {
        // A null value omits the element, and a negative value is not rejected by this class.
        this.registerVersion = value;
    }

    /**
     * Gets the value of the offset property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOffset() {
        return offset;
    }

    /**
     * Sets the value of the offset property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOffset(String value) {
        this.offset = value;
    }

    /**
     * Gets the value of the maxRecords property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getMaxRecords() {
        return maxRecords;
    }

    /**
     * Sets the value of the maxRecords property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setMaxRecords(Long value) {
        // A null value omits the element, and 0 is sent as written with no check here.
        this.maxRecords = value;
    }
    
    /**
     * Provide a simple representation of the fields. We're using commons-lang
     * to generate the output.
     * 
     * @return a String representation of the fields for this object.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, JAXBToStringStyle.DEFAULT_STYLE);
    }

}
