/*
 * Reads and writes the SOAP fault detail for the copyPortlets operation, covering ten WSRP v2
 * fault kinds such as AccessDenied and OperationFailed, each carried as a SOAPElement inside a
 * typed wrapper. initialize must run first: it fetches one serializer per fault type from the
 * registry and caches it, with its innermost serializer, in instance fields that both other
 * methods read. deserializeDetail looks at the first child of the detail element and picks the
 * fault kind by local name and type. It then builds the matching wrapper and checks that the
 * detail is closed; anything unmatched goes to the inherited two-argument overload.
 * serializeDetail does the reverse, choosing by wrapper class and writing the content under a
 * detail tag that depends on the SOAP version.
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
import oracle.portlet.wsrp.v2.soap.InconsistentParameters;
import oracle.portlet.wsrp.v2.soap.InvalidHandle;
import oracle.portlet.wsrp.v2.soap.InvalidRegistration;
import oracle.portlet.wsrp.v2.soap.InvalidUserCategory;
import oracle.portlet.wsrp.v2.soap.MissingParameters;
import oracle.portlet.wsrp.v2.soap.ModifyRegistrationRequired;
import oracle.portlet.wsrp.v2.soap.OperationFailed;
import oracle.portlet.wsrp.v2.soap.OperationNotSupported;
import oracle.portlet.wsrp.v2.soap.ResourceSuspended;

public class WSRP_v2_PortletManagement_PortType_copyPortlets_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
  /**
   * Each fault kind has an element-name QName and a type QName with the same namespace and local
   * part. The first names the element on read and write, and the second keys the registry lookup
   * in initialize.
   */
  private static final QName OPERATION_FAILED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
  private static final QName OPERATION_FAILED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
  /**
   * The serializer returned by the registry is used for reading and for its XML type in the type
   * checks. The innermost one, obtained from it in initialize, is used for writing. Both stay null
   * until initialize runs, so calling either detail method before that throws
   * NullPointerException.
   */
  private CombinedSerializer operationFailedTypeSerializer;
  private CombinedSerializer operationFailedTypeInnermostSerializer;
  private static final QName INVALID_REGISTRATION_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");
  private static final QName INVALID_REGISTRATION_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");
  private CombinedSerializer invalidRegistrationTypeSerializer;
  private CombinedSerializer invalidRegistrationTypeInnermostSerializer;
  private static final QName MODIFY_REGISTRATION_REQUIRED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "ModifyRegistrationRequired");
  private static final QName MODIFY_REGISTRATION_REQUIRED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "ModifyRegistrationRequired");
  private CombinedSerializer modifyRegistrationRequiredTypeSerializer;
  private CombinedSerializer modifyRegistrationRequiredTypeInnermostSerializer;
  private static final QName INVALID_HANDLE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidHandle");
  private static final QName INVALID_HANDLE_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidHandle");
  private CombinedSerializer invalidHandleTypeSerializer;
  private CombinedSerializer invalidHandleTypeInnermostSerializer;
  private static final QName OPERATION_NOT_SUPPORTED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationNotSupported");
  private static final QName OPERATION_NOT_SUPPORTED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationNotSupported");
  private CombinedSerializer operationNotSupportedTypeSerializer;
  private CombinedSerializer operationNotSupportedTypeInnermostSerializer;
  private static final QName INCONSISTENT_PARAMETERS_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InconsistentParameters");
  private static final QName INCONSISTENT_PARAMETERS_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InconsistentParameters");
  private CombinedSerializer inconsistentParametersTypeSerializer;
  private CombinedSerializer inconsistentParametersTypeInnermostSerializer;
  private static final QName ACCESS_DENIED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "AccessDenied");
  private static final QName ACCESS_DENIED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "AccessDenied");
  private CombinedSerializer accessDeniedTypeSerializer;
  private CombinedSerializer accessDeniedTypeInnermostSerializer;
  private static final QName INVALID_USER_CATEGORY_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidUserCategory");
  private static final QName INVALID_USER_CATEGORY_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidUserCategory");
  private CombinedSerializer invalidUserCategoryTypeSerializer;
  private CombinedSerializer invalidUserCategoryTypeInnermostSerializer;
  private static final QName RESOURCE_SUSPENDED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");
  private static final QName RESOURCE_SUSPENDED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");
  private CombinedSerializer resourceSuspendedTypeSerializer;
  private CombinedSerializer resourceSuspendedTypeInnermostSerializer;
  private static final QName MISSING_PARAMETERS_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "MissingParameters");
  private static final QName MISSING_PARAMETERS_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "MissingParameters");
  private CombinedSerializer missingParametersTypeSerializer;
  private CombinedSerializer missingParametersTypeInnermostSerializer;
  /**
   * Positions 0 through 9, one per fault kind, in the order the field groups above are declared.
   */
  private static final int OPERATION_FAILED_INDEX = 0;
  private static final int INVALID_REGISTRATION_INDEX = 1;
  private static final int MODIFY_REGISTRATION_REQUIRED_INDEX = 2;
  private static final int INVALID_HANDLE_INDEX = 3;
  private static final int OPERATION_NOT_SUPPORTED_INDEX = 4;
  private static final int INCONSISTENT_PARAMETERS_INDEX = 5;
  private static final int ACCESS_DENIED_INDEX = 6;
  private static final int INVALID_USER_CATEGORY_INDEX = 7;
  private static final int RESOURCE_SUSPENDED_INDEX = 8;
  private static final int MISSING_PARAMETERS_INDEX = 9;

  /**
   * Base initialization comes first. Then each of the ten serializers is fetched by its type
   * QName, with an empty encoding string and SOAPElement as the Java class, so every fault's
   * content is handled as a SOAPElement. The cast to CombinedSerializer throws ClassCastException
   * if the registry returns another kind, and a null result would throw NullPointerException at
   * getInnermostSerializer.
   */
  @Override
  public void initialize(InternalTypeMappingRegistry registry) throws Exception
  {
    super.initialize(registry);

    this.operationFailedTypeSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, OPERATION_FAILED_TYPE_QNAME));
    // The innermost serializer is taken once here and reused by serializeDetail on every call,
    // while the outer one stays in use for reading and for getXmlType in the type checks.
    this.operationFailedTypeInnermostSerializer = this.operationFailedTypeSerializer.getInnermostSerializer();

    this.invalidRegistrationTypeSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, INVALID_REGISTRATION_TYPE_QNAME));
    this.invalidRegistrationTypeInnermostSerializer = this.invalidRegistrationTypeSerializer.getInnermostSerializer();

    this.modifyRegistrationRequiredTypeSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, MODIFY_REGISTRATION_REQUIRED_TYPE_QNAME));
    this.modifyRegistrationRequiredTypeInnermostSerializer = this.modifyRegistrationRequiredTypeSerializer.getInnermostSerializer();

    this.invalidHandleTypeSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, INVALID_HANDLE_TYPE_QNAME));
    this.invalidHandleTypeInnermostSerializer = this.invalidHandleTypeSerializer.getInnermostSerializer();

    this.operationNotSupportedTypeSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, OPERATION_NOT_SUPPORTED_TYPE_QNAME));
    this.operationNotSupportedTypeInnermostSerializer = this.operationNotSupportedTypeSerializer.getInnermostSerializer();

    this.inconsistentParametersTypeSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, INCONSISTENT_PARAMETERS_TYPE_QNAME));
    this.inconsistentParametersTypeInnermostSerializer = this.inconsistentParametersTypeSerializer.getInnermostSerializer();

    this.accessDeniedTypeSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, ACCESS_DENIED_TYPE_QNAME));
    this.accessDeniedTypeInnermostSerializer = this.accessDeniedTypeSerializer.getInnermostSerializer();

    this.invalidUserCategoryTypeSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, INVALID_USER_CATEGORY_TYPE_QNAME));
    this.invalidUserCategoryTypeInnermostSerializer = this.invalidUserCategoryTypeSerializer.getInnermostSerializer();

    this.resourceSuspendedTypeSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, RESOURCE_SUSPENDED_TYPE_QNAME));
    this.resourceSuspendedTypeInnermostSerializer = this.resourceSuspendedTypeSerializer.getInnermostSerializer();

    this.missingParametersTypeSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, MISSING_PARAMETERS_TYPE_QNAME));
    this.missingParametersTypeInnermostSerializer = this.missingParametersTypeSerializer.getInnermostSerializer();
  }

  /**
   * Passes the type-encoding flag, the nullable flag and the SOAP version straight to the base
   * serializer. No serializer lookup happens here, which is why initialize is needed before either
   * detail method.
   */
  public WSRP_v2_PortletManagement_PortType_copyPortlets_Fault_SOAPSerializer(boolean encodeType, boolean isNullable, SOAPVersion soapVersion)
  {
    super(encodeType, isNullable, soapVersion);
  }

  /**
   * Only the first child of the detail element is examined. Its local name picks a branch, and
   * within that branch the type must be null, equal the serializer's XML type, or, when the
   * serializer is an ArraySerializerBase, equal the SOAP 1.1 or SOAP 1.2 encoding-array QName. A
   * name match with a rejected type, or a name that matches none, falls through to the final call.
   * Example: a child named InvalidHandle with a type that is none of these leaves the chain and
   * goes to the two-argument overload.
   */
  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo info) throws Exception
  {
    Object notSupportedElement = null;
    // matched is set once and never changed, so the ternary at the end of every branch yields the
    // fault wrapper.
    boolean matched = true;

    Object fault = null;
    Object element = null;
    Object parametersElement = null;
    Object handleElement = null;

    // This moves past the detail start tag to its first content. If the reader is then already in
    // state END, the detail has no child element to match.
    reader.nextElementContent();

    if (reader.getState() == XMLReader.END)
    {
      // An empty detail is handed to the inherited two-argument deserializeDetail, with the reader
      // at the detail end tag.
      return deserializeDetail(reader, context);
    }

    // Anything other than a start tag here is rejected by verifyReaderState before any name is
    // read.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
    QName name = reader.getName();
    // Every branch below accepts a null type outright, so only a non-null type can reject a name
    // match.
    QName type = getType(reader);

    // Matching uses only the local part, so an AccessDenied element in any namespace takes this
    // branch. The ten local names all differ, so at most one branch can match, and the order of
    // the chain does not change the result.
    if (name.getLocalPart().equals(ACCESS_DENIED_QNAME.getLocalPart()))
    {
      if ((type == null) || (type.equals(this.accessDeniedTypeSerializer.getXmlType())) || (((this.accessDeniedTypeSerializer instanceof ArraySerializerBase)) && (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()))) || (((this.accessDeniedTypeSerializer instanceof ArraySerializerBase)) && (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
      {
        // The outer serializer reads the whole AccessDenied element under the fixed element QName.
        // Its result is cast to SOAPElement, and a result of another class would throw
        // ClassCastException at the cast.
        element = this.accessDeniedTypeSerializer.deserialize(ACCESS_DENIED_QNAME, reader, context);
        // The wrapper takes the deserialized element as its fault content; serializeDetail reads
        // it back through getFault.
        fault = new AccessDenied((SOAPElement)element);
        // After the fault element comes the next token. If it is another sibling, that one element
        // is skipped. The reader must then be in state END; a second extra sibling makes
        // verifyReaderState throw.
        reader.nextElementContent();

        if (reader.getState() != XMLReader.END)
        {
          reader.skipElement();
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return matched ? fault : state;
      }
    }
    else if (name.getLocalPart().equals(INCONSISTENT_PARAMETERS_QNAME.getLocalPart()))
    {
      // Same checks as the AccessDenied branch, against the InconsistentParameters serializer. A
      // rejected type leaves the chain without trying any other name.
      if ((type == null) || (type.equals(this.inconsistentParametersTypeSerializer.getXmlType())) || (((this.inconsistentParametersTypeSerializer instanceof ArraySerializerBase)) && (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()))) || (((this.inconsistentParametersTypeSerializer instanceof ArraySerializerBase)) && (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
      {
        parametersElement = this.inconsistentParametersTypeSerializer.deserialize(INCONSISTENT_PARAMETERS_QNAME, reader, context);
        fault = new InconsistentParameters((SOAPElement)parametersElement);
        reader.nextElementContent();

        if (reader.getState() != XMLReader.END)
        {
          reader.skipElement();
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return matched ? fault : state;
      }
    }
    else if (name.getLocalPart().equals(INVALID_HANDLE_QNAME.getLocalPart()))
    {
      // A non-null type that differs from the InvalidHandle serializer's XML type, with a
      // serializer that is not an ArraySerializerBase, skips this block and ends at the fallback
      // call.
      if ((type == null) || (type.equals(this.invalidHandleTypeSerializer.getXmlType())) || (((this.invalidHandleTypeSerializer instanceof ArraySerializerBase)) && (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()))) || (((this.invalidHandleTypeSerializer instanceof ArraySerializerBase)) && (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
      {
        handleElement = this.invalidHandleTypeSerializer.deserialize(INVALID_HANDLE_QNAME, reader, context);
        fault = new InvalidHandle((SOAPElement)handleElement);
        reader.nextElementContent();

        if (reader.getState() != XMLReader.END)
        {
          reader.skipElement();
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return matched ? fault : state;
      }
    }
    else if (name.getLocalPart().equals(INVALID_REGISTRATION_QNAME.getLocalPart()))
    {
      // InvalidRegistration reuses the shared element variable; each branch returns before another
      // could overwrite it.
      if ((type == null) || (type.equals(this.invalidRegistrationTypeSerializer.getXmlType())) || (((this.invalidRegistrationTypeSerializer instanceof ArraySerializerBase)) && (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()))) || (((this.invalidRegistrationTypeSerializer instanceof ArraySerializerBase)) && (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
      {
        element = this.invalidRegistrationTypeSerializer.deserialize(INVALID_REGISTRATION_QNAME, reader, context);
        fault = new InvalidRegistration((SOAPElement)element);
        reader.nextElementContent();

        if (reader.getState() != XMLReader.END)
        {
          reader.skipElement();
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return matched ? fault : state;
      }
    }
    else if (name.getLocalPart().equals(INVALID_USER_CATEGORY_QNAME.getLocalPart()))
    {
      if ((type == null) || (type.equals(this.invalidUserCategoryTypeSerializer.getXmlType())) || (((this.invalidUserCategoryTypeSerializer instanceof ArraySerializerBase)) && (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()))) || (((this.invalidUserCategoryTypeSerializer instanceof ArraySerializerBase)) && (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
      {
        element = this.invalidUserCategoryTypeSerializer.deserialize(INVALID_USER_CATEGORY_QNAME, reader, context);
        fault = new InvalidUserCategory((SOAPElement)element);
        reader.nextElementContent();

        if (reader.getState() != XMLReader.END)
        {
          reader.skipElement();
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return matched ? fault : state;
      }
    }
    else if (name.getLocalPart().equals(MISSING_PARAMETERS_QNAME.getLocalPart()))
    {
      // MissingParameters follows the same sequence as the branches above: read, wrap, skip one
      // sibling and verify END.
      if ((type == null) || (type.equals(this.missingParametersTypeSerializer.getXmlType())) || (((this.missingParametersTypeSerializer instanceof ArraySerializerBase)) && (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()))) || (((this.missingParametersTypeSerializer instanceof ArraySerializerBase)) && (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
      {
        element = this.missingParametersTypeSerializer.deserialize(MISSING_PARAMETERS_QNAME, reader, context);
        fault = new MissingParameters((SOAPElement)element);
        reader.nextElementContent();

        if (reader.getState() != XMLReader.END)
        {
          reader.skipElement();
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return matched ? fault : state;
      }
    }
    else if (name.getLocalPart().equals(MODIFY_REGISTRATION_REQUIRED_QNAME.getLocalPart()))
    {
      if ((type == null) || (type.equals(this.modifyRegistrationRequiredTypeSerializer.getXmlType())) || (((this.modifyRegistrationRequiredTypeSerializer instanceof ArraySerializerBase)) && (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()))) || (((this.modifyRegistrationRequiredTypeSerializer instanceof ArraySerializerBase)) && (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
      {
        element = this.modifyRegistrationRequiredTypeSerializer.deserialize(MODIFY_REGISTRATION_REQUIRED_QNAME, reader, context);
        fault = new ModifyRegistrationRequired((SOAPElement)element);
        reader.nextElementContent();

        if (reader.getState() != XMLReader.END)
        {
          reader.skipElement();
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return matched ? fault : state;
      }
    }
    else if (name.getLocalPart().equals(OPERATION_FAILED_QNAME.getLocalPart()))
    {
      // Example: a detail holding an OperationFailed element with no type lands here. It is read
      // by operationFailedTypeSerializer and returned wrapped in OperationFailed once the reader
      // reaches END.
      if ((type == null) || (type.equals(this.operationFailedTypeSerializer.getXmlType())) || (((this.operationFailedTypeSerializer instanceof ArraySerializerBase)) && (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()))) || (((this.operationFailedTypeSerializer instanceof ArraySerializerBase)) && (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
      {
        element = this.operationFailedTypeSerializer.deserialize(OPERATION_FAILED_QNAME, reader, context);
        fault = new OperationFailed((SOAPElement)element);
        reader.nextElementContent();

        if (reader.getState() != XMLReader.END)
        {
          reader.skipElement();
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return matched ? fault : state;
      }
    }
    else if (name.getLocalPart().equals(OPERATION_NOT_SUPPORTED_QNAME.getLocalPart()))
    {
      // The array-encoding alternatives only count when operationNotSupportedTypeSerializer is an
      // ArraySerializerBase; otherwise only null or the exact XML type is accepted.
      if ((type == null) || (type.equals(this.operationNotSupportedTypeSerializer.getXmlType())) || (((this.operationNotSupportedTypeSerializer instanceof ArraySerializerBase)) && (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()))) || (((this.operationNotSupportedTypeSerializer instanceof ArraySerializerBase)) && (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
      {
        notSupportedElement = this.operationNotSupportedTypeSerializer.deserialize(OPERATION_NOT_SUPPORTED_QNAME, reader, context);
        fault = new OperationNotSupported((SOAPElement)notSupportedElement);
        reader.nextElementContent();

        if (reader.getState() != XMLReader.END)
        {
          reader.skipElement();
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return matched ? fault : state;
      }
    }
    else if (name.getLocalPart().equals(RESOURCE_SUSPENDED_QNAME.getLocalPart()))
    {
      // ResourceSuspended is the last name tried; if it fails, control reaches the fallback below.
      if ((type == null) || (type.equals(this.resourceSuspendedTypeSerializer.getXmlType())) || (((this.resourceSuspendedTypeSerializer instanceof ArraySerializerBase)) && (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()))) || (((this.resourceSuspendedTypeSerializer instanceof ArraySerializerBase)) && (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
      {
        element = this.resourceSuspendedTypeSerializer.deserialize(RESOURCE_SUSPENDED_QNAME, reader, context);
        fault = new ResourceSuspended((SOAPElement)element);
        reader.nextElementContent();

        if (reader.getState() != XMLReader.END)
        {
          reader.skipElement();
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return matched ? fault : state;
      }
    }
    // Reached for an unknown first child or a rejected type. The reader is still on that child's
    // start tag, since no serializer consumed it.
    return deserializeDetail(reader, context);
  }

  /**
   * Writes exactly one detail element, and an instanceof test on the detail object selects which
   * fault content goes inside it. A non-null object of none of the ten classes still produces the
   * detail element, left empty.
   */
  protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception
  {
    // A null detail is refused with a SerializationException before any output, so no half-open
    // element is left in the writer.
    if (detail == null) {
      throw new SerializationException("OWS-00178");
    }

    // Any version other than SOAP 1.1 gets DETAIL12_QNAME, so the start tag follows the context's
    // SOAP version.
    if (context.getSOAPVersion().equals(SOAPVersion.SOAP_11))
      writer.startElement(DETAIL_QNAME);
    else {
      writer.startElement(DETAIL12_QNAME);
    }
    // The flag records whether this call pushed an encoding style. The pop at the end then happens
    // only when a push did, which keeps the context's stack balanced.
    boolean pushedEncodingStyle = false;
    if (this.encodingStyle != null) {
      context.pushEncodingStyle(this.encodingStyle, writer);
      pushedEncodingStyle = true;
    }

    // getFault returns the wrapped content, which the innermost serializer writes under the
    // fault's element QName. The tests run in this order, so if one wrapper class extended
    // another, the earlier test would decide.
    if ((detail instanceof AccessDenied)) {
      Object fault = ((AccessDenied)detail).getFault();
      this.accessDeniedTypeInnermostSerializer.serialize(fault, ACCESS_DENIED_QNAME, null, writer, context);
    }
    else if ((detail instanceof InconsistentParameters)) {
      Object fault = ((InconsistentParameters)detail).getFault();
      this.inconsistentParametersTypeInnermostSerializer.serialize(fault, INCONSISTENT_PARAMETERS_QNAME, null, writer, context);
    }
    else if ((detail instanceof InvalidHandle)) {
      Object fault = ((InvalidHandle)detail).getFault();
      this.invalidHandleTypeInnermostSerializer.serialize(fault, INVALID_HANDLE_QNAME, null, writer, context);
    }
    else if ((detail instanceof InvalidRegistration)) {
      Object fault = ((InvalidRegistration)detail).getFault();
      this.invalidRegistrationTypeInnermostSerializer.serialize(fault, INVALID_REGISTRATION_QNAME, null, writer, context);
    }
    else if ((detail instanceof InvalidUserCategory)) {
      Object fault = ((InvalidUserCategory)detail).getFault();
      this.invalidUserCategoryTypeInnermostSerializer.serialize(fault, INVALID_USER_CATEGORY_QNAME, null, writer, context);
    }
    else if ((detail instanceof MissingParameters)) {
      Object fault = ((MissingParameters)detail).getFault();
      this.missingParametersTypeInnermostSerializer.serialize(fault, MISSING_PARAMETERS_QNAME, null, writer, context);
    }
    else if ((detail instanceof ModifyRegistrationRequired)) {
      Object fault = ((ModifyRegistrationRequired)detail).getFault();
      this.modifyRegistrationRequiredTypeInnermostSerializer.serialize(fault, MODIFY_REGISTRATION_REQUIRED_QNAME, null, writer, context);
    }
    else if ((detail instanceof OperationFailed)) {
      Object fault = ((OperationFailed)detail).getFault();
      this.operationFailedTypeInnermostSerializer.serialize(fault, OPERATION_FAILED_QNAME, null, writer, context);
    }
    else if ((detail instanceof OperationNotSupported)) {
      Object fault = ((OperationNotSupported)detail).getFault();
      this.operationNotSupportedTypeInnermostSerializer.serialize(fault, OPERATION_NOT_SUPPORTED_QNAME, null, writer, context);
    }
    else if ((detail instanceof ResourceSuspended)) {
      Object fault = ((ResourceSuspended)detail).getFault();
      this.resourceSuspendedTypeInnermostSerializer.serialize(fault, RESOURCE_SUSPENDED_QNAME, null, writer, context);
    }

    // The detail end tag is written after the chosen fault content, or right after the start tag
    // when no class matched.
    writer.endElement();

    // The pop comes after endElement, so the pushed style covers the detail element's whole
    // content.
    if (pushedEncodingStyle)
      context.popEncodingStyle();
  }
}
