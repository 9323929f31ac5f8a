/*
 * Reads and writes the detail part of SOAP faults for the WSRP v1 getPortletProperties operation,
 * covering seven fault kinds: AccessDenied, InvalidHandle, InconsistentParameters,
 * InvalidUserCategory, MissingParameters, InvalidRegistration and OperationFailed. initialize
 * looks up one SOAPElement serializer per kind from the registry and caches it together with its
 * innermost serializer. Both other methods depend on these fields, so initialize must run first.
 * On read, deserializeDetail picks the kind from the first child element's local name,
 * deserializes that child as a SOAPElement and wraps it in the matching fault class. On write,
 * serializeDetail unwraps the fault's SOAPElement and writes it inside a SOAP 1.1 or 1.2 detail
 * element.
 */
package oracle.portlet.wsrp.v1.soap.runtime;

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
import oracle.portlet.wsrp.v1.soap.AccessDenied;
import oracle.portlet.wsrp.v1.soap.InconsistentParameters;
import oracle.portlet.wsrp.v1.soap.InvalidHandle;
import oracle.portlet.wsrp.v1.soap.InvalidRegistration;
import oracle.portlet.wsrp.v1.soap.InvalidUserCategory;
import oracle.portlet.wsrp.v1.soap.MissingParameters;
import oracle.portlet.wsrp.v1.soap.OperationFailed;

/**
 * Supplies deserializeDetail and serializeDetail for this operation's fault detail; the inherited
 * two-argument deserializeDetail handles any detail that matches none of the seven known kinds.
 */
public class WSRP_v1_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer
  extends SOAPFaultInfoSerializer
{
  /**
   * The element name and type name of each fault share the same namespace and local part. The
   * *QName constant names the element when reading and writing, while the *TypeQName constant is
   * used only for the registry lookup in initialize.
   */
  private static final QName accessDeniedQName =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "AccessDenied");
  private static final QName accessDeniedTypeQName =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "AccessDenied");
  /**
   * Outer serializer, used to read AccessDenied detail; its innermost serializer in the next field
   * is the one used to write it. The same pair pattern repeats for each fault kind below.
   */
  private CombinedSerializer accessDeniedSerializer;
  private CombinedSerializer accessDeniedInnermostSerializer;
  private static final QName invalidHandleQName =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidHandle");
  private static final QName invalidHandleTypeQName =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidHandle");
  private CombinedSerializer invalidHandleSerializer;
  private CombinedSerializer invalidHandleInnermostSerializer;
  private static final QName inconsistentParametersQName =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "InconsistentParameters");
  private static final QName inconsistentParametersTypeQName =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "InconsistentParameters");
  private CombinedSerializer inconsistentParametersSerializer;
  private CombinedSerializer inconsistentParametersInnermostSerializer;
  private static final QName invalidUserCategoryQName =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidUserCategory");
  private static final QName invalidUserCategoryTypeQName =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidUserCategory");
  private CombinedSerializer invalidUserCategorySerializer;
  private CombinedSerializer invalidUserCategoryInnermostSerializer;
  private static final QName missingParametersQName =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParameters");
  private static final QName missingParametersTypeQName =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParameters");
  private CombinedSerializer missingParametersSerializer;
  private CombinedSerializer missingParametersInnermostSerializer;
  private static final QName invalidRegistrationQName =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistration");
  private static final QName invalidRegistrationTypeQName =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistration");
  private CombinedSerializer invalidRegistrationSerializer;
  private CombinedSerializer invalidRegistrationInnermostSerializer;
  private static final QName operationFailedQName =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");
  private static final QName operationFailedTypeQName =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");
  private CombinedSerializer operationFailedSerializer;
  private CombinedSerializer operationFailedInnermostSerializer;
  /**
   * Numbers 0 to 6 for the seven fault kinds; both methods below dispatch by local name and
   * instanceof rather than by these values.
   */
  private static final int ACCESS_DENIED_INDEX = 0;
  private static final int INVALID_HANDLE_INDEX = 1;
  private static final int INCONSISTENT_PARAMETERS_INDEX = 2;
  private static final int INVALID_USER_CATEGORY_INDEX = 3;
  private static final int MISSING_PARAMETERS_INDEX = 4;
  private static final int INVALID_REGISTRATION_INDEX = 5;
  private static final int OPERATION_FAILED_INDEX = 6;
  
  /**
   * All three arguments are passed unchanged to SOAPFaultInfoSerializer.
   */
  public WSRP_v1_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer(boolean encodeType, boolean isNullable, SOAPVersion version)
  {
    super(encodeType, isNullable, version);
  }
  
  /**
   * Must run before any read or write, since every fault serializer field stays null until it is
   * set here. Each lookup asks for an empty encoding, Java type SOAPElement and the fault's type
   * QName, so fault detail is carried as a raw SOAPElement. The cast throws ClassCastException if
   * the registry returns something that is not a CombinedSerializer.
   */
  @Override
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    super.initialize(registry);
    this.accessDeniedSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, accessDeniedTypeQName);
    
    // The innermost serializer is cached for serializeDetail; if the registry returned null, this
    // call fails with NullPointerException.
    this.accessDeniedInnermostSerializer = this.accessDeniedSerializer.getInnermostSerializer();
    this.invalidHandleSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, invalidHandleTypeQName);
    
    this.invalidHandleInnermostSerializer = this.invalidHandleSerializer.getInnermostSerializer();
    this.inconsistentParametersSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, inconsistentParametersTypeQName);
    
    this.inconsistentParametersInnermostSerializer = this.inconsistentParametersSerializer.getInnermostSerializer();
    this.invalidUserCategorySerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, invalidUserCategoryTypeQName);
    
    this.invalidUserCategoryInnermostSerializer = this.invalidUserCategorySerializer.getInnermostSerializer();
    this.missingParametersSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, missingParametersTypeQName);
    
    this.missingParametersInnermostSerializer = this.missingParametersSerializer.getInnermostSerializer();
    this.invalidRegistrationSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, invalidRegistrationTypeQName);
    
    this.invalidRegistrationInnermostSerializer = this.invalidRegistrationSerializer.getInnermostSerializer();
    this.operationFailedSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, operationFailedTypeQName);
    
    this.operationFailedInnermostSerializer = this.operationFailedSerializer.getInnermostSerializer();
  }
  
  /**
   * Returns a fault wrapper for the first child of the detail element. It returns the inherited
   * two-argument deserializeDetail result when the detail is empty, when the child's local name is
   * unknown, or when its xsi type does not fit. Matching compares local names only, so a
   * same-named child in another namespace is still accepted. Example: a child named
   * OperationFailed with no xsi:type is read by operationFailedSerializer and returned as new
   * OperationFailed(element).
   */
  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo faultInfo)
    throws Exception
  {
    // Stays true, so each branch returns its fault wrapper rather than state.
    boolean returnDetail = true;
    // Only the object built in the matching branch is returned; the others stay null.
    AccessDenied accessDenied = null;
    InconsistentParameters inconsistentParameters = null;
    InvalidHandle invalidHandle = null;
    InvalidRegistration invalidRegistration = null;
    InvalidUserCategory invalidUserCategory = null;
    MissingParameters missingParameters = null;
    OperationFailed operationFailed = null;
    // Moves from the detail start tag to its first child or to its end tag; reaching END means an
    // empty detail, which the inherited handler then takes.
    reader.nextElementContent();
    if (reader.getState() == XMLReader.END) {
      return deserializeDetail(reader, context);
    }
    // Anything other than a start tag here makes verifyReaderState throw.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
    QName elementName = reader.getName();
    // The child's xsi type, or null when it carries none; every branch below accepts null.
    QName elementType = getType(reader);
    // Branch order differs from field order, but the seven local names are distinct, so at most
    // one branch can match.
    if (elementName.getLocalPart().equals(accessDeniedQName.getLocalPart()))
    {
      // The type is accepted when it is absent or equals the serializer's XML type. For an array
      // serializer, it is also accepted when it equals the SOAP 1.1 or 1.2 encoding array QName.
      // Any other type skips this branch and falls through to the generic handler at the end.
      if ((elementType == null) || (elementType.equals(this.accessDeniedSerializer.getXmlType())) || (((this.accessDeniedSerializer instanceof ArraySerializerBase)) && ((elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        // The outer serializer consumes the whole child element; the cast relies on the
        // SOAPElement mapping requested in initialize.
        SOAPElement fault = (SOAPElement)this.accessDeniedSerializer.deserialize(accessDeniedQName, reader, context);
        
        accessDenied = new AccessDenied(fault);
        // After the fault child, the reader should be on the detail end tag. One extra sibling is
        // skipped before the END check, which throws if the reader is still not at the end.
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END)
        {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Because returnDetail is true, this returns accessDenied.
        return returnDetail != false ? accessDenied : state;
      }
    }
    else if (elementName.getLocalPart().equals(inconsistentParametersQName.getLocalPart()))
    {
      // Same type test as the AccessDenied branch, applied to inconsistentParametersSerializer.
      if ((elementType == null) || (elementType.equals(this.inconsistentParametersSerializer.getXmlType())) || (((this.inconsistentParametersSerializer instanceof ArraySerializerBase)) && ((elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        SOAPElement fault = (SOAPElement)this.inconsistentParametersSerializer.deserialize(inconsistentParametersQName, reader, context);
        
        inconsistentParameters = new InconsistentParameters(fault);
        // Same end-of-detail handling as in the AccessDenied branch: skip one trailing sibling,
        // then require END.
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END)
        {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return returnDetail != false ? inconsistentParameters : state;
      }
    }
    else if (elementName.getLocalPart().equals(invalidHandleQName.getLocalPart()))
    {
      // Same type test, here against invalidHandleSerializer; a rejected type falls through to the
      // generic handler.
      if ((elementType == null) || (elementType.equals(this.invalidHandleSerializer.getXmlType())) || (((this.invalidHandleSerializer instanceof ArraySerializerBase)) && ((elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        SOAPElement fault = (SOAPElement)this.invalidHandleSerializer.deserialize(invalidHandleQName, reader, context);
        
        invalidHandle = new InvalidHandle(fault);
        // Reader is advanced past the InvalidHandle child and must then reach the detail end tag.
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END)
        {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return returnDetail != false ? invalidHandle : state;
      }
    }
    else if (elementName.getLocalPart().equals(invalidRegistrationQName.getLocalPart()))
    {
      // Same type test for InvalidRegistration, against invalidRegistrationSerializer.
      if ((elementType == null) || (elementType.equals(this.invalidRegistrationSerializer.getXmlType())) || (((this.invalidRegistrationSerializer instanceof ArraySerializerBase)) && ((elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        SOAPElement fault = (SOAPElement)this.invalidRegistrationSerializer.deserialize(invalidRegistrationQName, reader, context);
        
        invalidRegistration = new InvalidRegistration(fault);
        // Same trailing-sibling skip and END check as the other branches.
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END)
        {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return returnDetail != false ? invalidRegistration : state;
      }
    }
    else if (elementName.getLocalPart().equals(invalidUserCategoryQName.getLocalPart()))
    {
      // Same type test for InvalidUserCategory, against invalidUserCategorySerializer.
      if ((elementType == null) || (elementType.equals(this.invalidUserCategorySerializer.getXmlType())) || (((this.invalidUserCategorySerializer instanceof ArraySerializerBase)) && ((elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        SOAPElement fault = (SOAPElement)this.invalidUserCategorySerializer.deserialize(invalidUserCategoryQName, reader, context);
        
        invalidUserCategory = new InvalidUserCategory(fault);
        // Reader must end on the detail end tag after at most one skipped sibling.
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END)
        {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return returnDetail != false ? invalidUserCategory : state;
      }
    }
    else if (elementName.getLocalPart().equals(missingParametersQName.getLocalPart()))
    {
      // Same type test for MissingParameters, against missingParametersSerializer.
      if ((elementType == null) || (elementType.equals(this.missingParametersSerializer.getXmlType())) || (((this.missingParametersSerializer instanceof ArraySerializerBase)) && ((elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        SOAPElement fault = (SOAPElement)this.missingParametersSerializer.deserialize(missingParametersQName, reader, context);
        
        missingParameters = new MissingParameters(fault);
        // Same trailing handling as above before returning the MissingParameters wrapper.
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END)
        {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return returnDetail != false ? missingParameters : state;
      }
    }
    else if (elementName.getLocalPart().equals(operationFailedQName.getLocalPart()))
    {
      // Last known kind; the same type test runs against operationFailedSerializer.
      if ((elementType == null) || (elementType.equals(this.operationFailedSerializer.getXmlType())) || (((this.operationFailedSerializer instanceof ArraySerializerBase)) && ((elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        SOAPElement fault = (SOAPElement)this.operationFailedSerializer.deserialize(operationFailedQName, reader, context);
        
        operationFailed = new OperationFailed(fault);
        // Same trailing-sibling skip and END check before returning the OperationFailed wrapper.
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END)
        {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return returnDetail != false ? operationFailed : state;
      }
    }
    // Reached for an unknown local name or a rejected xsi type, with the reader still on that
    // child's start tag.
    return deserializeDetail(reader, context);
  }
  
  /**
   * Writes one detail element that wraps the fault's SOAPElement; a null detail throws
   * SerializationException before anything is written. An object of none of the seven types yields
   * an empty detail element, because no branch writes a child.
   */
  protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    if (detail == null) {
      throw new SerializationException("OWS-00178");
    }
    // The element name follows the context's SOAP version: DETAIL_QNAME for 1.1 and DETAIL12_QNAME
    // for any other version.
    if (context.getSOAPVersion().equals(SOAPVersion.SOAP_11)) {
      writer.startElement(DETAIL_QNAME);
    } else {
      writer.startElement(DETAIL12_QNAME);
    }
    // Records whether an encoding style was pushed, so the pop after endElement only runs when a
    // push happened.
    boolean pushedEncodingStyle = false;
    if (this.encodingStyle != null) {
      context.pushEncodingStyle(this.encodingStyle, writer);
      pushedEncodingStyle = true;
    }
    // Checks run in a fixed order and stop at the first instanceof match. Each branch writes the
    // unwrapped SOAPElement with the innermost serializer under the fault's element name.
    if ((detail instanceof AccessDenied)) {
      this.accessDeniedInnermostSerializer.serialize(((AccessDenied)detail).getFault(), accessDeniedQName, null, writer, context);
    } else if ((detail instanceof InconsistentParameters)) {
      this.inconsistentParametersInnermostSerializer.serialize(((InconsistentParameters)detail).getFault(), inconsistentParametersQName, null, writer, context);
    } else if ((detail instanceof InvalidHandle)) {
      this.invalidHandleInnermostSerializer.serialize(((InvalidHandle)detail).getFault(), invalidHandleQName, null, writer, context);
    } else if ((detail instanceof InvalidRegistration)) {
      this.invalidRegistrationInnermostSerializer.serialize(((InvalidRegistration)detail).getFault(), invalidRegistrationQName, null, writer, context);
    } else if ((detail instanceof InvalidUserCategory)) {
      this.invalidUserCategoryInnermostSerializer.serialize(((InvalidUserCategory)detail).getFault(), invalidUserCategoryQName, null, writer, context);
    } else if ((detail instanceof MissingParameters)) {
      this.missingParametersInnermostSerializer.serialize(((MissingParameters)detail).getFault(), missingParametersQName, null, writer, context);
    } else if ((detail instanceof OperationFailed)) {
      this.operationFailedInnermostSerializer.serialize(((OperationFailed)detail).getFault(), operationFailedQName, null, writer, context);
    }
    // Closes the detail element; the encoding style pushed after it was opened is popped only
    // afterwards.
    writer.endElement();
    if (pushedEncodingStyle) {
      context.popEncodingStyle();
    }
  }
}
