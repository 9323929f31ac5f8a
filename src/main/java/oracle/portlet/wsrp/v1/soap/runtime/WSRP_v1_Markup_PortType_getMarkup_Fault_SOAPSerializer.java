/*
 * Reads and writes the SOAP fault detail for the getMarkup operation, covering thirteen fault
 * kinds that each carry a SOAPElement wrapped in its own fault class. initialize must run first,
 * because it fills every per-fault serializer field from the type mapping registry, and both other
 * methods read those fields. On input, deserializeDetail steps to the first child of the detail,
 * matches its local name and optional type against each fault in turn, and deserializes it with
 * that fault's combined serializer. It then wraps the element and requires the reader to end up in
 * state END; if nothing matches, the base class handles the detail. On output, serializeDetail
 * opens a detail element for the context's SOAP version, picks a fault by its runtime class,
 * writes its element through the innermost serializer and closes the element.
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
import oracle.portlet.wsrp.v1.soap.InvalidCookie;
import oracle.portlet.wsrp.v1.soap.InvalidHandle;
import oracle.portlet.wsrp.v1.soap.InvalidRegistration;
import oracle.portlet.wsrp.v1.soap.InvalidSession;
import oracle.portlet.wsrp.v1.soap.InvalidUserCategory;
import oracle.portlet.wsrp.v1.soap.MissingParameters;
import oracle.portlet.wsrp.v1.soap.OperationFailed;
import oracle.portlet.wsrp.v1.soap.UnsupportedLocale;
import oracle.portlet.wsrp.v1.soap.UnsupportedMimeType;
import oracle.portlet.wsrp.v1.soap.UnsupportedMode;
import oracle.portlet.wsrp.v1.soap.UnsupportedWindowState;

/**
 * Instance fields hold serializers, so each instance keeps its own lookups, and those fields stay
 * null until initialize has run. The static QNames and index numbers are shared by all instances.
 */
public class WSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer
  extends SOAPFaultInfoSerializer
{
  /**
   * Each fault uses one QName for both its element name and its type, in the same namespace.
   * deserializeDetail compares only the local part of the element name, so the namespace of an
   * incoming element is not checked. The type QName is the key for the registry lookup in
   * initialize.
   */
  private static final QName invalidHandleQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidHandle");
  private static final QName invalidHandleTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidHandle");
  /**
   * Combined serializer for this fault: deserializeDetail reads the incoming element with it and
   * compares the incoming type against its getXmlType.
   */
  private CombinedSerializer invalidHandleSerializer;
  /**
   * Innermost serializer, taken from the combined one in initialize; serializeDetail writes the
   * fault through this one rather than through the combined serializer.
   */
  private CombinedSerializer invalidHandleInnermostSerializer;
  /**
   * Every other fault below follows the same four-field pattern as the first one: element QName,
   * type QName, combined serializer and innermost serializer.
   */
  private static final QName unsupportedLocaleQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedLocale");
  private static final QName unsupportedLocaleTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedLocale");
  private CombinedSerializer unsupportedLocaleSerializer;
  private CombinedSerializer unsupportedLocaleInnermostSerializer;
  private static final QName invalidSessionQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidSession");
  private static final QName invalidSessionTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidSession");
  private CombinedSerializer invalidSessionSerializer;
  private CombinedSerializer invalidSessionInnermostSerializer;
  private static final QName inconsistentParametersQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "InconsistentParameters");
  private static final QName inconsistentParametersTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "InconsistentParameters");
  private CombinedSerializer inconsistentParametersSerializer;
  private CombinedSerializer inconsistentParametersInnermostSerializer;
  private static final QName unsupportedWindowStateQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedWindowState");
  private static final QName unsupportedWindowStateTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedWindowState");
  private CombinedSerializer unsupportedWindowStateSerializer;
  private CombinedSerializer unsupportedWindowStateInnermostSerializer;
  private static final QName accessDeniedQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "AccessDenied");
  private static final QName accessDeniedTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "AccessDenied");
  private CombinedSerializer accessDeniedSerializer;
  private CombinedSerializer accessDeniedInnermostSerializer;
  private static final QName invalidUserCategoryQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidUserCategory");
  private static final QName invalidUserCategoryTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidUserCategory");
  private CombinedSerializer invalidUserCategorySerializer;
  private CombinedSerializer invalidUserCategoryInnermostSerializer;
  private static final QName unsupportedModeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedMode");
  private static final QName unsupportedModeTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedMode");
  private CombinedSerializer unsupportedModeSerializer;
  private CombinedSerializer unsupportedModeInnermostSerializer;
  private static final QName unsupportedMimeTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedMimeType");
  private static final QName unsupportedMimeTypeTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedMimeType");
  private CombinedSerializer unsupportedMimeTypeSerializer;
  private CombinedSerializer unsupportedMimeTypeInnermostSerializer;
  private static final QName invalidCookieQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidCookie");
  private static final QName invalidCookieTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidCookie");
  private CombinedSerializer invalidCookieSerializer;
  private CombinedSerializer invalidCookieInnermostSerializer;
  private static final QName invalidRegistrationQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistration");
  private static final QName invalidRegistrationTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistration");
  private CombinedSerializer invalidRegistrationSerializer;
  private CombinedSerializer invalidRegistrationInnermostSerializer;
  private static final QName missingParametersQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParameters");
  private static final QName missingParametersTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParameters");
  private CombinedSerializer missingParametersSerializer;
  private CombinedSerializer missingParametersInnermostSerializer;
  private static final QName operationFailedQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");
  private static final QName operationFailedTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");
  private CombinedSerializer operationFailedSerializer;
  private CombinedSerializer operationFailedInnermostSerializer;
  /**
   * Numbers the thirteen faults 0 to 12 in the order their fields are declared above; the methods
   * below do not read these numbers.
   */
  private static final int invalidHandleIndex = 0;
  private static final int unsupportedLocaleIndex = 1;
  private static final int invalidSessionIndex = 2;
  private static final int inconsistentParametersIndex = 3;
  private static final int unsupportedWindowStateIndex = 4;
  private static final int accessDeniedIndex = 5;
  private static final int invalidUserCategoryIndex = 6;
  private static final int unsupportedModeIndex = 7;
  private static final int unsupportedMimeTypeIndex = 8;
  private static final int invalidCookieIndex = 9;
  private static final int invalidRegistrationIndex = 10;
  private static final int missingParametersIndex = 11;
  private static final int operationFailedIndex = 12;

  /**
   * Passes all three arguments unchanged to the base fault serializer; the SOAP version given here
   * is separate from the one serializeDetail reads from the context.
   */
  public WSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer(boolean encodeType, boolean nullable, SOAPVersion version)
  {
    super(encodeType, nullable, version);
  }

  /**
   * Must run before deserializeDetail or serializeDetail, since both call methods on the fields
   * set here.
   */
  @Override
  public void initialize(InternalTypeMappingRegistry registry) throws Exception
  {
    // Lets the base class set up its own state from the registry before the per-fault lookups run.
    super.initialize(registry);
    // Looks up the serializer for the fault's type with SOAPElement as the Java class, then caches
    // its innermost serializer. If the lookup yields null, the getInnermostSerializer call throws
    // a NullPointerException. If it yields a non-combined serializer, the cast throws a
    // ClassCastException, and the fields that follow stay null.
    this.invalidHandleSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, this.invalidHandleTypeQName)); this.invalidHandleInnermostSerializer = this.invalidHandleSerializer.getInnermostSerializer();
    this.unsupportedLocaleSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, this.unsupportedLocaleTypeQName)); this.unsupportedLocaleInnermostSerializer = this.unsupportedLocaleSerializer.getInnermostSerializer();
    this.invalidSessionSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, this.invalidSessionTypeQName)); this.invalidSessionInnermostSerializer = this.invalidSessionSerializer.getInnermostSerializer();
    this.inconsistentParametersSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, this.inconsistentParametersTypeQName)); this.inconsistentParametersInnermostSerializer = this.inconsistentParametersSerializer.getInnermostSerializer();
    this.unsupportedWindowStateSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, this.unsupportedWindowStateTypeQName)); this.unsupportedWindowStateInnermostSerializer = this.unsupportedWindowStateSerializer.getInnermostSerializer();
    this.accessDeniedSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, this.accessDeniedTypeQName)); this.accessDeniedInnermostSerializer = this.accessDeniedSerializer.getInnermostSerializer();
    this.invalidUserCategorySerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, this.invalidUserCategoryTypeQName)); this.invalidUserCategoryInnermostSerializer = this.invalidUserCategorySerializer.getInnermostSerializer();
    this.unsupportedModeSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, this.unsupportedModeTypeQName)); this.unsupportedModeInnermostSerializer = this.unsupportedModeSerializer.getInnermostSerializer();
    this.unsupportedMimeTypeSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, this.unsupportedMimeTypeTypeQName)); this.unsupportedMimeTypeInnermostSerializer = this.unsupportedMimeTypeSerializer.getInnermostSerializer();
    this.invalidCookieSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, this.invalidCookieTypeQName)); this.invalidCookieInnermostSerializer = this.invalidCookieSerializer.getInnermostSerializer();
    this.invalidRegistrationSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, this.invalidRegistrationTypeQName)); this.invalidRegistrationInnermostSerializer = this.invalidRegistrationSerializer.getInnermostSerializer();
    this.missingParametersSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, this.missingParametersTypeQName)); this.missingParametersInnermostSerializer = this.missingParametersSerializer.getInnermostSerializer();
    // This is the last of the thirteen lookups; each one repeats the pattern shown for the first.
    this.operationFailedSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, this.operationFailedTypeQName)); this.operationFailedInnermostSerializer = this.operationFailedSerializer.getInnermostSerializer();
  }

  /**
   * Returns one of the thirteen fault wrappers or whatever the base class's two-argument
   * deserializeDetail returns. It reads the detail's first child element only, and the reader must
   * start on the detail element so that the next call moves inside it.
   */
  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo info)
    throws Exception
  {
    // isComplete is fixed at 1, so every matching branch returns the new fault wrapper and never
    // the state argument.
    int isComplete = 1;
    // Holds the raw SOAPElement produced by whichever branch matches; it stays null when the
    // fallback path is taken.
    Object detail = null;
    // Moves to the first child of the detail. If the reader is already in state END, the detail has
    // no child element, and the base class handles the empty detail.
    reader.nextElementContent();
    if (reader.getState() == XMLReader.END) {
      return deserializeDetail(reader, context);
    }
    // Past this point the reader must be in state START; otherwise verifyReaderState throws.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
    // Element name of the first child; only its local part is compared below, and the comparison
    // is case-sensitive.
    QName name = reader.getName();
    // Type read from the element through the base class; null means no type was given. In that
    // case every branch accepts the element on its name alone.
    QName type = getType(reader);

    // Branches are tried in alphabetical order of fault name. All thirteen local parts differ, so
    // at most one name test can pass. The type is accepted when it is null, when it equals the
    // serializer's XML type, or when the serializer is an array serializer and the type is the
    // SOAP 1.1 or SOAP 1.2 encoding array QName. For example, an AccessDenied element with no type
    // matches here. One with a different non-array type fails this test and falls through to the
    // fallback at the end.
    if (name.getLocalPart().equals(this.accessDeniedQName.getLocalPart()))
      if ((type == null) || (type.equals(this.accessDeniedSerializer.getXmlType())) || (((this.accessDeniedSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        // Consumes the fault element and returns it as a SOAPElement, which the cast on the next
        // line relies on.
        detail = this.accessDeniedSerializer.deserialize(this.accessDeniedQName, reader, context);
        // Wraps the element in its fault class; this wrapper, not the raw element, is what the
        // caller gets back.
        AccessDenied accessDenied = new AccessDenied((SOAPElement)detail);
        // Moves past the fault element. If anything other than the end of the detail follows, one
        // element is skipped before the END check.
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        // The reader must now be in state END; if it is not, verifyReaderState throws rather than
        // returning a partly read fault.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete != 0 ? accessDenied : state;
      }
    // Same name and type test as the first branch, here for InconsistentParameters.
    if (name.getLocalPart().equals(this.inconsistentParametersQName.getLocalPart()))
      if ((type == null) || (type.equals(this.inconsistentParametersSerializer.getXmlType())) || (((this.inconsistentParametersSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        // Reads the element under the fault's own QName, as each branch does, so the wrapper
        // receives what that serializer built.
        detail = this.inconsistentParametersSerializer.deserialize(this.inconsistentParametersQName, reader, context);
        InconsistentParameters inconsistentParameters = new InconsistentParameters((SOAPElement)detail);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete != 0 ? inconsistentParameters : state;
      }
    // The same test for InvalidCookie; an element with this local name and a mismatched non-array
    // type goes on to the remaining tests and then to the fallback.
    if (name.getLocalPart().equals(this.invalidCookieQName.getLocalPart()))
      if ((type == null) || (type.equals(this.invalidCookieSerializer.getXmlType())) || (((this.invalidCookieSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        detail = this.invalidCookieSerializer.deserialize(this.invalidCookieQName, reader, context);
        InvalidCookie invalidCookie = new InvalidCookie((SOAPElement)detail);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete != 0 ? invalidCookie : state;
      }
    // The same test for InvalidHandle.
    if (name.getLocalPart().equals(this.invalidHandleQName.getLocalPart()))
      if ((type == null) || (type.equals(this.invalidHandleSerializer.getXmlType())) || (((this.invalidHandleSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        detail = this.invalidHandleSerializer.deserialize(this.invalidHandleQName, reader, context);
        InvalidHandle invalidHandle = new InvalidHandle((SOAPElement)detail);
        // Advances and checks for the end of the detail exactly as the first branch does; every
        // branch must leave the reader in state END before it returns.
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete != 0 ? invalidHandle : state;
      }
    // The same test for InvalidRegistration.
    if (name.getLocalPart().equals(this.invalidRegistrationQName.getLocalPart()))
      if ((type == null) || (type.equals(this.invalidRegistrationSerializer.getXmlType())) || (((this.invalidRegistrationSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        detail = this.invalidRegistrationSerializer.deserialize(this.invalidRegistrationQName, reader, context);
        InvalidRegistration invalidRegistration = new InvalidRegistration((SOAPElement)detail);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete != 0 ? invalidRegistration : state;
      }
    // The same test for InvalidSession.
    if (name.getLocalPart().equals(this.invalidSessionQName.getLocalPart()))
      if ((type == null) || (type.equals(this.invalidSessionSerializer.getXmlType())) || (((this.invalidSessionSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        detail = this.invalidSessionSerializer.deserialize(this.invalidSessionQName, reader, context);
        InvalidSession invalidSession = new InvalidSession((SOAPElement)detail);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete != 0 ? invalidSession : state;
      }
    // The same test for InvalidUserCategory.
    if (name.getLocalPart().equals(this.invalidUserCategoryQName.getLocalPart()))
      if ((type == null) || (type.equals(this.invalidUserCategorySerializer.getXmlType())) || (((this.invalidUserCategorySerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        detail = this.invalidUserCategorySerializer.deserialize(this.invalidUserCategoryQName, reader, context);
        InvalidUserCategory invalidUserCategory = new InvalidUserCategory((SOAPElement)detail);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete != 0 ? invalidUserCategory : state;
      }
    // The same test for MissingParameters.
    if (name.getLocalPart().equals(this.missingParametersQName.getLocalPart()))
      if ((type == null) || (type.equals(this.missingParametersSerializer.getXmlType())) || (((this.missingParametersSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        detail = this.missingParametersSerializer.deserialize(this.missingParametersQName, reader, context);
        MissingParameters missingParameters = new MissingParameters((SOAPElement)detail);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete != 0 ? missingParameters : state;
      }
    // The same test for OperationFailed.
    if (name.getLocalPart().equals(this.operationFailedQName.getLocalPart()))
      if ((type == null) || (type.equals(this.operationFailedSerializer.getXmlType())) || (((this.operationFailedSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        detail = this.operationFailedSerializer.deserialize(this.operationFailedQName, reader, context);
        OperationFailed operationFailed = new OperationFailed((SOAPElement)detail);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete != 0 ? operationFailed : state;
      }
    // The same test for UnsupportedLocale.
    if (name.getLocalPart().equals(this.unsupportedLocaleQName.getLocalPart()))
      if ((type == null) || (type.equals(this.unsupportedLocaleSerializer.getXmlType())) || (((this.unsupportedLocaleSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        detail = this.unsupportedLocaleSerializer.deserialize(this.unsupportedLocaleQName, reader, context);
        UnsupportedLocale unsupportedLocale = new UnsupportedLocale((SOAPElement)detail);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete != 0 ? unsupportedLocale : state;
      }
    // The same test for UnsupportedMimeType.
    if (name.getLocalPart().equals(this.unsupportedMimeTypeQName.getLocalPart()))
      if ((type == null) || (type.equals(this.unsupportedMimeTypeSerializer.getXmlType())) || (((this.unsupportedMimeTypeSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        detail = this.unsupportedMimeTypeSerializer.deserialize(this.unsupportedMimeTypeQName, reader, context);
        UnsupportedMimeType unsupportedMimeType = new UnsupportedMimeType((SOAPElement)detail);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete != 0 ? unsupportedMimeType : state;
      }
    // The same test for UnsupportedMode.
    if (name.getLocalPart().equals(this.unsupportedModeQName.getLocalPart()))
      if ((type == null) || (type.equals(this.unsupportedModeSerializer.getXmlType())) || (((this.unsupportedModeSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        detail = this.unsupportedModeSerializer.deserialize(this.unsupportedModeQName, reader, context);
        UnsupportedMode unsupportedMode = new UnsupportedMode((SOAPElement)detail);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete != 0 ? unsupportedMode : state;
      }
    // The last branch joins the name and type tests with a single && instead of nesting them, but
    // the accepted cases are the same as in the other branches.
    if ((name.getLocalPart().equals(this.unsupportedWindowStateQName.getLocalPart())) && (
      (type == null) || (type.equals(this.unsupportedWindowStateSerializer.getXmlType())) || (((this.unsupportedWindowStateSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))))
    {
      detail = this.unsupportedWindowStateSerializer.deserialize(this.unsupportedWindowStateQName, reader, context);
      UnsupportedWindowState unsupportedWindowState = new UnsupportedWindowState((SOAPElement)detail);
      reader.nextElementContent();
      if (reader.getState() != XMLReader.END) {
        reader.skipElement();
      }
      XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
      // As in every branch, the wrapper is returned and the state argument is not.
      return isComplete != 0 ? unsupportedWindowState : state;
    }

    // Reached when no branch matched, either because the local name is unknown or because a known
    // name carried a type that was not accepted. Here the reader sits on the start of that unread
    // child, unlike the empty-detail call near the top, where it sits at END.
    return deserializeDetail(reader, context);
  }

  /**
   * Writes a complete detail element for one fault object. A null object is rejected before
   * anything is written, so no half-open element is left on the writer.
   */
  protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    if (obj == null) {
      throw new SerializationException("OWS-00178");
    }

    // SOAP 1.1 gets the base class's 1.1 detail name; every other version in the context gets the
    // 1.2 name.
    if (context.getSOAPVersion().equals(SOAPVersion.SOAP_11))
      writer.startElement(DETAIL_QNAME);
    else {
      writer.startElement(DETAIL12_QNAME);
    }

    // Records whether an encoding style was pushed, so the pop at the end runs only to match a
    // push and the context's stack stays balanced.
    int pushedEncodingStyle = 0;
    if (this.encodingStyle != null) {
      context.pushEncodingStyle(this.encodingStyle, writer);
      pushedEncodingStyle = 1;
    }
    // Dispatches on the runtime class and writes the SOAPElement returned by getFault under that
    // fault's QName with a null type argument. An object of none of the thirteen classes writes
    // nothing inside the detail, so the output is an empty detail element.
    if ((obj instanceof AccessDenied)) {
      this.accessDeniedInnermostSerializer.serialize(((AccessDenied)obj).getFault(), this.accessDeniedQName, null, writer, context);
    }
    else if ((obj instanceof InconsistentParameters)) {
      // Each later branch repeats this pattern with its own innermost serializer and QName; the
      // order of the instanceof tests follows the alphabetical order used on the reading side.
      this.inconsistentParametersInnermostSerializer.serialize(((InconsistentParameters)obj).getFault(), this.inconsistentParametersQName, null, writer, context);
    }
    else if ((obj instanceof InvalidCookie)) {
      this.invalidCookieInnermostSerializer.serialize(((InvalidCookie)obj).getFault(), this.invalidCookieQName, null, writer, context);
    }
    else if ((obj instanceof InvalidHandle)) {
      this.invalidHandleInnermostSerializer.serialize(((InvalidHandle)obj).getFault(), this.invalidHandleQName, null, writer, context);
    }
    else if ((obj instanceof InvalidRegistration)) {
      this.invalidRegistrationInnermostSerializer.serialize(((InvalidRegistration)obj).getFault(), this.invalidRegistrationQName, null, writer, context);
    }
    else if ((obj instanceof InvalidSession)) {
      this.invalidSessionInnermostSerializer.serialize(((InvalidSession)obj).getFault(), this.invalidSessionQName, null, writer, context);
    }
    else if ((obj instanceof InvalidUserCategory)) {
      this.invalidUserCategoryInnermostSerializer.serialize(((InvalidUserCategory)obj).getFault(), this.invalidUserCategoryQName, null, writer, context);
    }
    else if ((obj instanceof MissingParameters)) {
      this.missingParametersInnermostSerializer.serialize(((MissingParameters)obj).getFault(), this.missingParametersQName, null, writer, context);
    }
    else if ((obj instanceof OperationFailed)) {
      this.operationFailedInnermostSerializer.serialize(((OperationFailed)obj).getFault(), this.operationFailedQName, null, writer, context);
    }
    else if ((obj instanceof UnsupportedLocale)) {
      this.unsupportedLocaleInnermostSerializer.serialize(((UnsupportedLocale)obj).getFault(), this.unsupportedLocaleQName, null, writer, context);
    }
    else if ((obj instanceof UnsupportedMimeType)) {
      this.unsupportedMimeTypeInnermostSerializer.serialize(((UnsupportedMimeType)obj).getFault(), this.unsupportedMimeTypeQName, null, writer, context);
    }
    else if ((obj instanceof UnsupportedMode)) {
      this.unsupportedModeInnermostSerializer.serialize(((UnsupportedMode)obj).getFault(), this.unsupportedModeQName, null, writer, context);
    }
    else if ((obj instanceof UnsupportedWindowState)) {
      // Last dispatch case; falling past it leaves the detail element open with no children until
      // the endElement below.
      this.unsupportedWindowStateInnermostSerializer.serialize(((UnsupportedWindowState)obj).getFault(), this.unsupportedWindowStateQName, null, writer, context);
    }
    // Closes the detail element opened above for either SOAP version. This happens before the
    // encoding style is popped, so the style stays in effect for the whole element.
    writer.endElement();
    if (pushedEncodingStyle != 0)
      context.popEncodingStyle();
  }
}
