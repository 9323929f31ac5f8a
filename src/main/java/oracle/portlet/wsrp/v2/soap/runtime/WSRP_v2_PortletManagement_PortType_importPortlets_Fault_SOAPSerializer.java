/*
 * Converts the SOAP fault detail of the importPortlets operation to and from ten WSRP v2 fault
 * wrapper exceptions, each of which carries the fault body as a SOAPElement. initialize must run
 * before any reading or writing, because it fetches and caches an outer and an innermost
 * serializer for each fault kind from the type-mapping registry. When reading, deserializeDetail
 * looks at the first child of the detail, picks a fault kind by local element name and xsi type,
 * reads the body through the outer serializer and wraps it; any case it does not recognise goes to
 * the base class's generic detail handling. When writing, serializeDetail opens the
 * version-specific detail element, picks the innermost serializer by the exception's runtime
 * class, and then closes the element and pops any encoding style it pushed.
 */
package oracle.portlet.wsrp.v2.soap.runtime;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;

import oracle.j2ee.ws.common.encoding.ArraySerializerBase;
import oracle.j2ee.ws.common.encoding.CombinedSerializer;
import oracle.j2ee.ws.common.encoding.InternalTypeMappingRegistry;
import oracle.j2ee.ws.common.encoding.SOAPDeserializationContext;
import oracle.j2ee.ws.common.encoding.SOAPDeserializationState;
import oracle.j2ee.ws.common.encoding.SOAPFaultInfoSerializer;
import oracle.j2ee.ws.common.encoding.SOAPSerializationContext;
import oracle.j2ee.ws.common.encoding.SerializationException;
import oracle.j2ee.ws.common.soap.SOAPEncodingConstants;
import oracle.j2ee.ws.common.soap.SOAPVersion;
import oracle.j2ee.ws.common.soap.message.SOAPFaultInfo;
import oracle.j2ee.ws.common.streaming.XMLReader;
import oracle.j2ee.ws.common.streaming.XMLReaderUtil;
import oracle.j2ee.ws.common.streaming.XMLWriter;
import oracle.portlet.wsrp.v2.soap.AccessDenied;
import oracle.portlet.wsrp.v2.soap.ExportNoLongerValid;
import oracle.portlet.wsrp.v2.soap.InconsistentParameters;
import oracle.portlet.wsrp.v2.soap.InvalidRegistration;
import oracle.portlet.wsrp.v2.soap.InvalidUserCategory;
import oracle.portlet.wsrp.v2.soap.MissingParameters;
import oracle.portlet.wsrp.v2.soap.ModifyRegistrationRequired;
import oracle.portlet.wsrp.v2.soap.OperationFailed;
import oracle.portlet.wsrp.v2.soap.OperationNotSupported;
import oracle.portlet.wsrp.v2.soap.ResourceSuspended;

/**
 * Each fault kind gets the same four members: an element QName, a type QName holding the same
 * namespace and local name, and two serializers that stay null until initialize fills them.
 */
public class WSRP_v2_PortletManagement_PortType_importPortlets_Fault_SOAPSerializer
  extends SOAPFaultInfoSerializer
{
  /**
   * deserializeDetail matches incoming elements against only the local part of this name, so the
   * namespace is never compared on read; serializeDetail writes the full QName, namespace
   * included.
   */
  private static final QName resourceSuspendedQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");
  /**
   * Passed to the registry lookup in initialize; it is equal to the element QName above, so
   * element and type share one name.
   */
  private static final QName resourceSuspendedTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");
  /**
   * The outer serializer, used by deserializeDetail to read the fault element and to check its XML
   * type and array-ness; until initialize runs it is null, and any dispatch to it throws
   * NullPointerException.
   */
  private CombinedSerializer resourceSuspendedSerializer;
  /**
   * The innermost serializer, taken from the outer one and used only by serializeDetail to write
   * the wrapped SOAPElement.
   */
  private CombinedSerializer resourceSuspendedInnermostSerializer;
  private static final QName operationNotSupportedQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationNotSupported");
  private static final QName operationNotSupportedTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationNotSupported");
  private CombinedSerializer operationNotSupportedSerializer;
  private CombinedSerializer operationNotSupportedInnermostSerializer;
  private static final QName operationFailedQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
  private static final QName operationFailedTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
  private CombinedSerializer operationFailedSerializer;
  private CombinedSerializer operationFailedInnermostSerializer;
  private static final QName accessDeniedQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "AccessDenied");
  private static final QName accessDeniedTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "AccessDenied");
  private CombinedSerializer accessDeniedSerializer;
  private CombinedSerializer accessDeniedInnermostSerializer;
  private static final QName missingParametersQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "MissingParameters");
  private static final QName missingParametersTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "MissingParameters");
  private CombinedSerializer missingParametersSerializer;
  private CombinedSerializer missingParametersInnermostSerializer;
  private static final QName invalidUserCategoryQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidUserCategory");
  private static final QName invalidUserCategoryTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidUserCategory");
  private CombinedSerializer invalidUserCategorySerializer;
  private CombinedSerializer invalidUserCategoryInnermostSerializer;
  private static final QName modifyRegistrationRequiredQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "ModifyRegistrationRequired");
  private static final QName modifyRegistrationRequiredTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "ModifyRegistrationRequired");
  private CombinedSerializer modifyRegistrationRequiredSerializer;
  private CombinedSerializer modifyRegistrationRequiredInnermostSerializer;
  private static final QName invalidRegistrationQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");
  private static final QName invalidRegistrationTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");
  private CombinedSerializer invalidRegistrationSerializer;
  private CombinedSerializer invalidRegistrationInnermostSerializer;
  private static final QName exportNoLongerValidQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "ExportNoLongerValid");
  private static final QName exportNoLongerValidTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "ExportNoLongerValid");
  private CombinedSerializer exportNoLongerValidSerializer;
  private CombinedSerializer exportNoLongerValidInnermostSerializer;
  private static final QName inconsistentParametersQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "InconsistentParameters");
  private static final QName inconsistentParametersTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "InconsistentParameters");
  private CombinedSerializer inconsistentParametersSerializer;
  private CombinedSerializer inconsistentParametersInnermostSerializer;
  
  /**
   * Fixed ordinals 0 to 9, one per fault kind, in the same order as the field groups above.
   */
  private static final int oracle_portlet_wsrp_v2_soap_ResourceSuspended_INDEX = 0;
  private static final int oracle_portlet_wsrp_v2_soap_OperationNotSupported_INDEX = 1;
  private static final int oracle_portlet_wsrp_v2_soap_OperationFailed_INDEX = 2;
  private static final int oracle_portlet_wsrp_v2_soap_AccessDenied_INDEX = 3;
  private static final int oracle_portlet_wsrp_v2_soap_MissingParameters_INDEX = 4;
  private static final int oracle_portlet_wsrp_v2_soap_InvalidUserCategory_INDEX = 5;
  private static final int oracle_portlet_wsrp_v2_soap_ModifyRegistrationRequired_INDEX = 6;
  private static final int oracle_portlet_wsrp_v2_soap_InvalidRegistration_INDEX = 7;
  private static final int oracle_portlet_wsrp_v2_soap_ExportNoLongerValid_INDEX = 8;
  private static final int oracle_portlet_wsrp_v2_soap_InconsistentParameters_INDEX = 9;
  
  /**
   * All three arguments go unchanged to SOAPFaultInfoSerializer; the SOAP version given here is
   * separate from the per-call version that serializeDetail reads from its context.
   */
  public WSRP_v2_PortletManagement_PortType_importPortlets_Fault_SOAPSerializer(boolean encodeType, boolean isNullable, SOAPVersion ver)
  {
    super(encodeType, isNullable, ver);
  }
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // The base class initialises first, so its own registry-derived state exists before the ten
    // fault serializers are looked up.
    super.initialize(registry);
    // The lookup asks for Java type SOAPElement with an empty encoding string, so every fault body
    // is handled as a raw SOAPElement rather than a typed bean; the cast throws ClassCastException
    // if the registry returns a serializer that is not a CombinedSerializer.
    this.resourceSuspendedSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, this.resourceSuspendedTypeQName));
    // Cached once here, so serializeDetail does not unwrap the serializer chain on each call.
    this.resourceSuspendedInnermostSerializer = this.resourceSuspendedSerializer.getInnermostSerializer();
    
    // The remaining nine lookups repeat the same pattern; a failing lookup ends initialize with an
    // exception, and fault kinds later in this order are then left null.
    this.operationNotSupportedSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, this.operationNotSupportedTypeQName));
    this.operationNotSupportedInnermostSerializer = this.operationNotSupportedSerializer.getInnermostSerializer();
    
    this.operationFailedSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, this.operationFailedTypeQName));
    this.operationFailedInnermostSerializer = this.operationFailedSerializer.getInnermostSerializer();
    
    this.accessDeniedSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, this.accessDeniedTypeQName));
    this.accessDeniedInnermostSerializer = this.accessDeniedSerializer.getInnermostSerializer();
    
    this.missingParametersSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, this.missingParametersTypeQName));
    this.missingParametersInnermostSerializer = this.missingParametersSerializer.getInnermostSerializer();
    
    this.invalidUserCategorySerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, this.invalidUserCategoryTypeQName));
    this.invalidUserCategoryInnermostSerializer = this.invalidUserCategorySerializer.getInnermostSerializer();
    
    this.modifyRegistrationRequiredSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, this.modifyRegistrationRequiredTypeQName));
    this.modifyRegistrationRequiredInnermostSerializer = this.modifyRegistrationRequiredSerializer.getInnermostSerializer();
    
    this.invalidRegistrationSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, this.invalidRegistrationTypeQName));
    this.invalidRegistrationInnermostSerializer = this.invalidRegistrationSerializer.getInnermostSerializer();
    
    this.exportNoLongerValidSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, this.exportNoLongerValidTypeQName));
    this.exportNoLongerValidInnermostSerializer = this.exportNoLongerValidSerializer.getInnermostSerializer();
    
    this.inconsistentParametersSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, this.inconsistentParametersTypeQName));
    this.inconsistentParametersInnermostSerializer = this.inconsistentParametersSerializer.getInnermostSerializer();
  }
  
  /**
   * Returns the wrapper exception for the first fault element inside the detail; if nothing
   * matches, it returns whatever the two-argument base deserializeDetail returns for the same
   * reader position.
   */
  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo fault_info)
    throws Exception
  {
    boolean isComplete = true;
    // Only isComplete is read below, and it stays true, so each matched branch returns the fault
    // object and never the state.
    
    // Moves to the first child inside the detail. State END here means the detail has no child
    // element, so there is nothing fault-specific to read.
    reader.nextElementContent();
    if (reader.getState() == XMLReader.END) {
      return deserializeDetail(reader, context);
    }
    // From here the reader must sit on a start tag (state START); any other state makes
    // verifyReaderState throw.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
    // Captured before any reading, because deserializing the element moves the reader past it.
    QName elementName = reader.getName();
    // getType yields the element's declared xsi type, or null when the element carries none; null
    // is accepted by every branch below.
    QName type = getType(reader);
    // The ten local-name tests are mutually exclusive, so at most one branch runs. If a name
    // matches but the type test fails, control leaves the whole chain with the reader still on
    // that start tag and falls through to the generic handling.
    if (elementName.getLocalPart().equals(this.accessDeniedQName.getLocalPart()))
    {
      // The type is accepted when it is missing, when it equals this serializer's XML type, or
      // when the serializer is an ArraySerializerBase and the type is the SOAP encoding array
      // QName of either SOAP 1.1 or SOAP 1.2. For example, xsi:type equal to the array QName with
      // a non-array serializer is rejected.
      if ((type == null) || 
        (type.equals(this.accessDeniedSerializer.getXmlType())) || 
        (((this.accessDeniedSerializer instanceof ArraySerializerBase)) && 
        ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        // Reads the whole AccessDenied element and leaves the reader just past its end tag, which
        // is what the following nextElementContent depends on.
        Object resultfive = this.accessDeniedSerializer.deserialize(this.accessDeniedQName, reader, context);
        
        // The cast holds because initialize asked the registry for the SOAPElement mapping; the
        // wrapper keeps that element as its fault body.
        AccessDenied accessdenied_p = new AccessDenied((SOAPElement)resultfive);
        
        // After the fault element, only the end of the detail may follow. Any further sibling is
        // skipped once, and the reader must then be at an end tag (state END) or verifyReaderState
        // throws.
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Because isComplete is always true, this returns the fault object.
        return isComplete ? accessdenied_p : state;
      }
    }
    else if (elementName.getLocalPart().equals(this.exportNoLongerValidQName.getLocalPart()))
    {
      // Same three-way type test as the AccessDenied branch, applied with the ExportNoLongerValid
      // serializer's XML type.
      if ((type == null) || 
        (type.equals(this.exportNoLongerValidSerializer.getXmlType())) || 
        (((this.exportNoLongerValidSerializer instanceof ArraySerializerBase)) && 
        ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        // Reads the element under the ExportNoLongerValid name whatever prefix the incoming
        // element used, because only its local part was compared.
        Object resultsix = this.exportNoLongerValidSerializer.deserialize(this.exportNoLongerValidQName, reader, context);
        
        ExportNoLongerValid exportnolongervalid_p = new ExportNoLongerValid((SOAPElement)resultsix);
        
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Reached only after the reader has been checked to sit on the end of the detail, so the
        // caller gets a fully consumed detail.
        return isComplete ? exportnolongervalid_p : state;
      }
    }
    else if (elementName.getLocalPart().equals(this.inconsistentParametersQName.getLocalPart()))
    {
      // Example: an InconsistentParameters element with no xsi:type passes here through the null
      // test and is read with the InconsistentParameters serializer.
      if ((type == null) || 
        (type.equals(this.inconsistentParametersSerializer.getXmlType())) || 
        (((this.inconsistentParametersSerializer instanceof ArraySerializerBase)) && 
        ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        // The returned object is cast to SOAPElement on the next line, following the same mapping
        // contract as the other branches.
        Object resultseven = this.inconsistentParametersSerializer.deserialize(this.inconsistentParametersQName, reader, context);
        
        InconsistentParameters inconsistentparameters_p = new InconsistentParameters((SOAPElement)resultseven);
        
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? inconsistentparameters_p : state;
      }
    }
    else if (elementName.getLocalPart().equals(this.invalidRegistrationQName.getLocalPart()))
    {
      // An InvalidRegistration element whose xsi:type names an unrelated type fails this test and
      // goes to the generic fallback at the end of the method.
      if ((type == null) || 
        (type.equals(this.invalidRegistrationSerializer.getXmlType())) || 
        (((this.invalidRegistrationSerializer instanceof ArraySerializerBase)) && 
        ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        Object resulteight = this.invalidRegistrationSerializer.deserialize(this.invalidRegistrationQName, reader, context);
        
        InvalidRegistration invalidregistration_p = new InvalidRegistration((SOAPElement)resulteight);
        
        // The same trailing check as in the first branch: at most one extra sibling is skipped
        // before the end tag is required.
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? invalidregistration_p : state;
      }
    }
    else if (elementName.getLocalPart().equals(this.invalidUserCategoryQName.getLocalPart()))
    {
      // Same type test, using the InvalidUserCategory serializer's XML type and array check.
      if ((type == null) || 
        (type.equals(this.invalidUserCategorySerializer.getXmlType())) || 
        (((this.invalidUserCategorySerializer instanceof ArraySerializerBase)) && 
        ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        Object resultnine = this.invalidUserCategorySerializer.deserialize(this.invalidUserCategoryQName, reader, context);
        
        InvalidUserCategory invalidusercategory_p = new InvalidUserCategory((SOAPElement)resultnine);
        
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Returns the InvalidUserCategory wrapper; the state object is never the result here
        // either, because isComplete is not changed.
        return isComplete ? invalidusercategory_p : state;
      }
    }
    else if (elementName.getLocalPart().equals(this.missingParametersQName.getLocalPart()))
    {
      // Same type test, using the MissingParameters serializer.
      if ((type == null) || 
        (type.equals(this.missingParametersSerializer.getXmlType())) || 
        (((this.missingParametersSerializer instanceof ArraySerializerBase)) && 
        ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        Object resultten = this.missingParametersSerializer.deserialize(this.missingParametersQName, reader, context);
        
        MissingParameters missingparameters_p = new MissingParameters((SOAPElement)resultten);
        
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Returns only after the end tag of the detail has been verified, so a detail that breaks
        // this shape throws instead of returning.
        return isComplete ? missingparameters_p : state;
      }
    }
    else if (elementName.getLocalPart().equals(this.modifyRegistrationRequiredQName.getLocalPart()))
    {
      // Same type test, using the ModifyRegistrationRequired serializer.
      if ((type == null) || 
        (type.equals(this.modifyRegistrationRequiredSerializer.getXmlType())) || 
        (((this.modifyRegistrationRequiredSerializer instanceof ArraySerializerBase)) && 
        ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        Object result11 = this.modifyRegistrationRequiredSerializer.deserialize(this.modifyRegistrationRequiredQName, reader, context);
        
        // The wrapper is built from the element just read; nothing else in the detail contributes
        // to it.
        ModifyRegistrationRequired modifyregistrationrequired_p = new ModifyRegistrationRequired((SOAPElement)result11);
        
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? modifyregistrationrequired_p : state;
      }
    }
    else if (elementName.getLocalPart().equals(this.operationFailedQName.getLocalPart()))
    {
      // Same type test, using the OperationFailed serializer.
      if ((type == null) || 
        (type.equals(this.operationFailedSerializer.getXmlType())) || 
        (((this.operationFailedSerializer instanceof ArraySerializerBase)) && 
        ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        Object result12 = this.operationFailedSerializer.deserialize(this.operationFailedQName, reader, context);
        
        OperationFailed operationfailed_p = new OperationFailed((SOAPElement)result12);
        
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Example: a detail holding one untyped OperationFailed element followed directly by its
        // end tag ends here with an OperationFailed wrapper.
        return isComplete ? operationfailed_p : state;
      }
    }
    else if (elementName.getLocalPart().equals(this.operationNotSupportedQName.getLocalPart()))
    {
      // Same type test, using the OperationNotSupported serializer.
      if ((type == null) || 
        (type.equals(this.operationNotSupportedSerializer.getXmlType())) || 
        (((this.operationNotSupportedSerializer instanceof ArraySerializerBase)) && 
        ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        Object result13 = this.operationNotSupportedSerializer.deserialize(this.operationNotSupportedQName, reader, context);
        
        OperationNotSupported operationnotsupported_p = new OperationNotSupported((SOAPElement)result13);
        
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Returns the OperationNotSupported wrapper after the trailing end tag check.
        return isComplete ? operationnotsupported_p : state;
      }
    }
    else if (elementName.getLocalPart().equals(this.resourceSuspendedQName.getLocalPart()))
    {
      // The last name tested; an element whose local name matches none of the ten QNames skips
      // every branch.
      if ((type == null) || 
        (type.equals(this.resourceSuspendedSerializer.getXmlType())) || 
        (((this.resourceSuspendedSerializer instanceof ArraySerializerBase)) && 
        ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        Object result14 = this.resourceSuspendedSerializer.deserialize(this.resourceSuspendedQName, reader, context);
        
        ResourceSuspended resourcesuspended_p = new ResourceSuspended((SOAPElement)result14);
        
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Returns the ResourceSuspended wrapper, completing the ten fault kinds that this method
        // can produce.
        return isComplete ? resourcesuspended_p : state;
      }
    }
    // Unknown fault element or type: hand over to the generic detail handling
    return deserializeDetail(reader, context);
  }
  
  /**
   * Writes one complete detail element. rawexception should be one of the ten wrapper classes,
   * since only those produce content between the detail tags.
   */
  protected void serializeDetail(Object rawexception, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // A null exception is rejected before anything is written, so the writer is never left with an
    // unclosed detail element in this case.
    if (rawexception == null) {
      throw new SerializationException("OWS-00178");
    }
    // Only SOAP 1.1 uses DETAIL_QNAME; any other version in the context, such as SOAP 1.2, gets
    // DETAIL12_QNAME.
    if (context.getSOAPVersion().equals(SOAPVersion.SOAP_11)) {
      writer.startElement(DETAIL_QNAME);
    } else {
      writer.startElement(DETAIL12_QNAME);
    }
    // Records whether a push took place, so that the pop below runs only then and the context's
    // encoding-style stack stays balanced.
    int pushedEncodingStyle = 0;
    if (this.encodingStyle != null) {
      // Pushed after the detail start tag, so the style applies to the fault element written
      // inside it.
      context.pushEncodingStyle(this.encodingStyle, writer);
      pushedEncodingStyle = 1;
    }
    // The instanceof tests run in a fixed order and at most one matches; an object of any other
    // class writes nothing here, leaving an empty detail element.
    if ((rawexception instanceof AccessDenied)) {
      // Writes the wrapped SOAPElement from getFault under the AccessDenied element QName; the
      // innermost serializer is called directly, skipping the outer wrapper chain.
      this.accessDeniedInnermostSerializer.serialize(((AccessDenied)rawexception).getFault(), this.accessDeniedQName, null, writer, context);
    }
    else if ((rawexception instanceof ExportNoLongerValid)) {
      // Same pattern: the ExportNoLongerValid fault body is written under its own element QName.
      this.exportNoLongerValidInnermostSerializer.serialize(((ExportNoLongerValid)rawexception).getFault(), this.exportNoLongerValidQName, null, writer, context);
    }
    else if ((rawexception instanceof InconsistentParameters)) {
      this.inconsistentParametersInnermostSerializer.serialize(((InconsistentParameters)rawexception).getFault(), this.inconsistentParametersQName, null, writer, context);
    }
    else if ((rawexception instanceof InvalidRegistration)) {
      this.invalidRegistrationInnermostSerializer.serialize(((InvalidRegistration)rawexception).getFault(), this.invalidRegistrationQName, null, writer, context);
    }
    else if ((rawexception instanceof InvalidUserCategory)) {
      this.invalidUserCategoryInnermostSerializer.serialize(((InvalidUserCategory)rawexception).getFault(), this.invalidUserCategoryQName, null, writer, context);
    }
    else if ((rawexception instanceof MissingParameters)) {
      // Same pattern for MissingParameters; each branch pairs a wrapper class with the serializer
      // and QName that initialize and the field block assigned to that fault kind.
      this.missingParametersInnermostSerializer.serialize(((MissingParameters)rawexception).getFault(), this.missingParametersQName, null, writer, context);
    }
    else if ((rawexception instanceof ModifyRegistrationRequired)) {
      this.modifyRegistrationRequiredInnermostSerializer.serialize(((ModifyRegistrationRequired)rawexception).getFault(), this.modifyRegistrationRequiredQName, null, writer, context);
    }
    else if ((rawexception instanceof OperationFailed)) {
      this.operationFailedInnermostSerializer.serialize(((OperationFailed)rawexception).getFault(), this.operationFailedQName, null, writer, context);
    }
    else if ((rawexception instanceof OperationNotSupported)) {
      this.operationNotSupportedInnermostSerializer.serialize(((OperationNotSupported)rawexception).getFault(), this.operationNotSupportedQName, null, writer, context);
    }
    else if ((rawexception instanceof ResourceSuspended)) {
      // Same pattern for ResourceSuspended, the last class tested.
      this.resourceSuspendedInnermostSerializer.serialize(((ResourceSuspended)rawexception).getFault(), this.resourceSuspendedQName, null, writer, context);
    }
    // Closes the detail element in every non-null case, whether or not a fault branch matched.
    writer.endElement();
    // Pops only after the end tag is written. Example: with a SOAP 1.2 context, a non-null
    // encodingStyle and an OperationFailed exception, the order is detail start, push, fault
    // element, detail end, pop.
    if (pushedEncodingStyle != 0) {
      context.popEncodingStyle();
    }
  }
}
