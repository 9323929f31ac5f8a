/*
 * Converts the detail part of a SOAP fault to and from ten fault wrapper objects, each built
 * around a SOAPElement. Before any other call, initialize must run. It looks up, for each fault
 * kind, a SOAPElement serializer in the type mapping registry keyed by that fault's XML type, and
 * keeps both that serializer and its innermost serializer. deserializeDetail reads the first child
 * of the detail element and picks the fault kind by the child's local name. It then hands the
 * child to the matching outer serializer and wraps the resulting SOAPElement in the fault class.
 * serializeDetail goes the other way: it opens a SOAP 1.1 or 1.2 detail element and lets the
 * innermost serializer write the fault's content under the fault's element name.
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

/**
 * Serializer references are instance fields filled only by initialize, so each instance needs its
 * own initialize call before use; the QName and index constants are static and shared.
 */
public class WSRP_v2_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer extends SOAPFaultInfoSerializer
{
  // TYPES
  private static final QName ns1_InvalidUserCategory_QNAME
    = new QName( "urn:oasis:names:tc:wsrp:v2:types",
    "InvalidUserCategory" );
  /**
   * Each fault kind has an element QName and a type QName with identical namespace and local name.
   * The element QName is compared against input and passed to serializers; the type QName is the
   * key for the registry lookup in initialize.
   */
  private static final QName
    ns1_InvalidUserCategory_TYPE_QNAME
      = new QName( "urn:oasis:names:tc:wsrp:v2:types",
      "InvalidUserCategory" );

  /**
   * Outer serializer returned by the registry for SOAPElement and this fault's type.
   * deserializeDetail reads through it and compares against its XML type. It stays null until
   * initialize runs.
   */
  private CombinedSerializer
    ns1_InvalidUserCategory_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  /**
   * Innermost serializer unwrapped from the outer one above; serializeDetail writes through this
   * one rather than the outer serializer.
   */
  private CombinedSerializer
    ns1_InvalidUserCategory_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer;
  private static final QName ns1_AccessDenied_QNAME
    = new QName( "urn:oasis:names:tc:wsrp:v2:types", "AccessDenied" );
  private static final QName ns1_AccessDenied_TYPE_QNAME
    = new QName( "urn:oasis:names:tc:wsrp:v2:types", "AccessDenied" );

  private CombinedSerializer
    ns1_AccessDenied_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private CombinedSerializer
    ns1_AccessDenied_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer;
  private static final QName ns1_OperationFailed_QNAME
    = new QName( "urn:oasis:names:tc:wsrp:v2:types",
    "OperationFailed" );
  private static final QName ns1_OperationFailed_TYPE_QNAME
    = new QName( "urn:oasis:names:tc:wsrp:v2:types",
    "OperationFailed" );

  private CombinedSerializer
    ns1_OperationFailed_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private CombinedSerializer
    ns1_OperationFailed_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer;
  private static final QName ns1_InconsistentParameters_QNAME
    = new QName( "urn:oasis:names:tc:wsrp:v2:types",
    "InconsistentParameters" );
  private static final QName
    ns1_InconsistentParameters_TYPE_QNAME
      = new QName( "urn:oasis:names:tc:wsrp:v2:types",
      "InconsistentParameters" );

  private CombinedSerializer
    ns1_InconsistentParameters_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private CombinedSerializer
    ns1_InconsistentParameters_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer;
  private static final QName ns1_MissingParameters_QNAME
    = new QName( "urn:oasis:names:tc:wsrp:v2:types",
    "MissingParameters" );
  private static final QName
    ns1_MissingParameters_TYPE_QNAME
      = new QName( "urn:oasis:names:tc:wsrp:v2:types",
      "MissingParameters" );

  private CombinedSerializer
    ns1_MissingParameters_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private CombinedSerializer
    ns1_MissingParameters_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer;
  private static final QName ns1_InvalidHandle_QNAME
    = new QName( "urn:oasis:names:tc:wsrp:v2:types",
    "InvalidHandle" );
  private static final QName ns1_InvalidHandle_TYPE_QNAME
    = new QName( "urn:oasis:names:tc:wsrp:v2:types",
    "InvalidHandle" );

  private CombinedSerializer
    ns1_InvalidHandle_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private CombinedSerializer
    ns1_InvalidHandle_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer;
  private static final QName ns1_ResourceSuspended_QNAME
    = new QName( "urn:oasis:names:tc:wsrp:v2:types",
    "ResourceSuspended" );
  private static final QName
    ns1_ResourceSuspended_TYPE_QNAME
      = new QName( "urn:oasis:names:tc:wsrp:v2:types",
      "ResourceSuspended" );

  private CombinedSerializer
    ns1_ResourceSuspended_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private CombinedSerializer
    ns1_ResourceSuspended_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer;
  private static final QName
    ns1_ModifyRegistrationRequired_QNAME
      = new QName( "urn:oasis:names:tc:wsrp:v2:types",
      "ModifyRegistrationRequired" );
  private static final QName
    ns1_ModifyRegistrationRequired_TYPE_QNAME
      = new QName( "urn:oasis:names:tc:wsrp:v2:types",
      "ModifyRegistrationRequired" );

  private CombinedSerializer
    ns1_ModifyRegistrationRequired_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private CombinedSerializer
    ns1_ModifyRegistrationRequired_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer;
  private static final QName ns1_InvalidRegistration_QNAME
    = new QName( "urn:oasis:names:tc:wsrp:v2:types",
    "InvalidRegistration" );
  private static final QName
    ns1_InvalidRegistration_TYPE_QNAME
      = new QName( "urn:oasis:names:tc:wsrp:v2:types",
      "InvalidRegistration" );

  private CombinedSerializer
    ns1_InvalidRegistration_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private CombinedSerializer
    ns1_InvalidRegistration_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer;
  private static final QName ns1_OperationNotSupported_QNAME
    = new QName( "urn:oasis:names:tc:wsrp:v2:types",
    "OperationNotSupported" );
  private static final QName
    ns1_OperationNotSupported_TYPE_QNAME
      = new QName( "urn:oasis:names:tc:wsrp:v2:types",
      "OperationNotSupported" );

  private CombinedSerializer
    ns1_OperationNotSupported_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private CombinedSerializer
    ns1_OperationNotSupported_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer;
  /**
   * The ten fault classes are numbered 0 through 9 in the same order in which their QNames are
   * declared above.
   */
  private static final int oracle_portlet_wsrp_v2_soap_InvalidUserCategory_INDEX
    = 0;
  private static final int oracle_portlet_wsrp_v2_soap_AccessDenied_INDEX
    = 1;
  private static final int oracle_portlet_wsrp_v2_soap_OperationFailed_INDEX
    = 2;
  private static final
    int
    oracle_portlet_wsrp_v2_soap_InconsistentParameters_INDEX = 3;
  private static final
    int
    oracle_portlet_wsrp_v2_soap_MissingParameters_INDEX = 4;
  private static final int oracle_portlet_wsrp_v2_soap_InvalidHandle_INDEX
    = 5;
  private static final int oracle_portlet_wsrp_v2_soap_ResourceSuspended_INDEX
    = 6;
  private static final
    int
    oracle_portlet_wsrp_v2_soap_ModifyRegistrationRequired_INDEX = 7;
  private static final
    int
    oracle_portlet_wsrp_v2_soap_InvalidRegistration_INDEX = 8;
  private static final
    int
    oracle_portlet_wsrp_v2_soap_OperationNotSupported_INDEX = 9;

  /**
   * Passes the type-encoding flag, the nullable flag and the SOAP version to the superclass. No
   * serializers are looked up here, so initialize must follow before this instance serializes or
   * deserializes anything.
   */
  public WSRP_v2_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer( boolean encodeType,
    boolean isNullable,
    SOAPVersion version )
  {
    super( encodeType, isNullable, version );
  }

  /**
   * Fills all twenty serializer fields, two per fault kind, in declaration order. Each lookup
   * passes an empty string, the SOAPElement class and the fault's type QName. The result is cast
   * to CombinedSerializer, so a non-null registry entry of another kind fails here with
   * ClassCastException rather than during a later call.
   */
  public void initialize( InternalTypeMappingRegistry registry ) throws Exception
  {
    super.initialize( registry );
    this.ns1_InvalidUserCategory_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
      = ( CombinedSerializer )registry.getSerializer( "",
      javax.xml.soap.SOAPElement.class, ns1_InvalidUserCategory_TYPE_QNAME );
    // Each pair of assignments depends on its order: the innermost serializer is read from the
    // outer field just assigned, and reversing the two would dereference a still-null field. The
    // next fault's lookup begins after the semicolon on the same statement line.
    this.ns1_InvalidUserCategory_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer
      =
      ( CombinedSerializer )this.ns1_InvalidUserCategory_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
        .getInnermostSerializer(); this.
      ns1_AccessDenied_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
      = ( CombinedSerializer )registry.getSerializer( "",
      javax.xml.soap.SOAPElement.class, ns1_AccessDenied_TYPE_QNAME );

    this.ns1_AccessDenied_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer
      =
      ( CombinedSerializer )this.ns1_AccessDenied_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
        .getInnermostSerializer(); this.
      ns1_OperationFailed_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
      = ( CombinedSerializer )registry.getSerializer( "",
      javax.xml.soap.SOAPElement.class, ns1_OperationFailed_TYPE_QNAME );

    this.ns1_OperationFailed_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer
      =
      ( CombinedSerializer )this.ns1_OperationFailed_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
        .getInnermostSerializer(); this.
      ns1_InconsistentParameters_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
      = ( CombinedSerializer )registry.getSerializer( "",
      javax.xml.soap.SOAPElement.class, ns1_InconsistentParameters_TYPE_QNAME );

    this.ns1_InconsistentParameters_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer
      =
      ( CombinedSerializer )this.ns1_InconsistentParameters_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
        .getInnermostSerializer(); this.
      ns1_MissingParameters_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
      = ( CombinedSerializer )registry.getSerializer( "",
      javax.xml.soap.SOAPElement.class, ns1_MissingParameters_TYPE_QNAME );

    this.ns1_MissingParameters_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer
      =
      ( CombinedSerializer )this.ns1_MissingParameters_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
        .getInnermostSerializer(); this.
      ns1_InvalidHandle_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
      = ( CombinedSerializer )registry.getSerializer( "",
      javax.xml.soap.SOAPElement.class, ns1_InvalidHandle_TYPE_QNAME );

    this.ns1_InvalidHandle_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer
      =
      ( CombinedSerializer )this.ns1_InvalidHandle_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
        .getInnermostSerializer(); this.
      ns1_ResourceSuspended_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
      = ( CombinedSerializer )registry.getSerializer( "",
      javax.xml.soap.SOAPElement.class, ns1_ResourceSuspended_TYPE_QNAME );

    this.ns1_ResourceSuspended_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer
      =
      ( CombinedSerializer )this.ns1_ResourceSuspended_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
        .getInnermostSerializer(); this.
      ns1_ModifyRegistrationRequired_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
      = ( CombinedSerializer )registry.getSerializer( "",
      javax.xml.soap.SOAPElement.class, ns1_ModifyRegistrationRequired_TYPE_QNAME );

    this.ns1_ModifyRegistrationRequired_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer
      =
      ( CombinedSerializer )this.ns1_ModifyRegistrationRequired_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
        .getInnermostSerializer(); this.
      ns1_InvalidRegistration_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
      = ( CombinedSerializer )registry.getSerializer( "",
      javax.xml.soap.SOAPElement.class, ns1_InvalidRegistration_TYPE_QNAME );

    this.ns1_InvalidRegistration_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer
      =
      ( CombinedSerializer )this.ns1_InvalidRegistration_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
        .getInnermostSerializer(); this.
      ns1_OperationNotSupported_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
      = ( CombinedSerializer )registry.getSerializer( "",
      javax.xml.soap.SOAPElement.class, ns1_OperationNotSupported_TYPE_QNAME );

    this.ns1_OperationNotSupported_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer
      =
      ( CombinedSerializer )this.ns1_OperationNotSupported_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
        .getInnermostSerializer();
  }

  /**
   * Reads the element content of a fault detail and returns the matching fault wrapper. Only the
   * detail's first child element is examined. A recognized, type-compatible child yields a new
   * wrapper object; anything else goes to the inherited two-argument overload.
   */
  protected Object deserializeDetail( SOAPDeserializationState state,
    XMLReader
      reader,
    SOAPDeserializationContext context,
    SOAPFaultInfo
      faultInfo )
    throws Exception
  {
    boolean isComplete = true;
    Object returnValue = null;
    Object obj;
    QName elementName;
    QName type =
      null;
    // Moves to the first element content inside detail; reaching an end tag straight away means
    // the detail has no child elements.
    reader.nextElementContent();
    if ( reader.getState() == XMLReader.END )
    {
      // An empty detail is left entirely to the inherited overload.
      return deserializeDetail( reader, context );
    }
    // From here the reader must sit on a start tag. The branches below compare only local names,
    // so a child in any namespace with a matching local name is accepted.
    XMLReaderUtil.verifyReaderState( reader, XMLReader.START );
    elementName = reader.getName();
    // type is the child's declared XML type as getType reports it. Null means no type was
    // declared, and every branch accepts null.
    type =
      getType( reader );

    // Branches test local names in alphabetical order rather than declaration order. The ten local
    // names are all distinct, so at most one branch can match a given child.
    if ( elementName.getLocalPart().equals( ns1_AccessDenied_QNAME.getLocalPart() ) )
    {
      // The element is accepted in three cases. It may have no declared type. Its type may equal
      // the serializer's XML type. Or the serializer may be an array serializer while the type is
      // the SOAP 1.1 or SOAP 1.2 encoding array QName. Example: <AccessDenied> with no type
      // attribute gives type null and is read here. With a declared type outside these cases, the
      // block is skipped and control reaches the final fallback.
      if ( type == null || type.equals(
        this.ns1_AccessDenied_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
          .getXmlType() )
        || (
        ns1_AccessDenied_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer instanceof ArraySerializerBase
          && ( type.equals(
        SOAPEncodingConstants.getSOAPEncodingConstants( SOAPVersion.SOAP_11 )
          .getQNameEncodingArray() ) || type.equals(
        SOAPEncodingConstants.getSOAPEncodingConstants( SOAPVersion.SOAP_12 )
          .getQNameEncodingArray() ) ) ) )
      {
        // The outer serializer consumes the child element under its element QName and returns its
        // content. That content is cast to SOAPElement; any other result type throws
        // ClassCastException.
        obj =
          this.ns1_AccessDenied_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize( this.
          ns1_AccessDenied_QNAME,
          reader, context );
        // The class of the returned wrapper is what tells the caller which fault arrived; the
        // wrapper carries the deserialized SOAPElement.
        AccessDenied bean = new AccessDenied( ( SOAPElement )obj );
        returnValue = bean;

        // Advances past the consumed child to the next element content inside detail.
        reader.nextElementContent();

        // When another element follows the fault element, it is skipped and never read, so only
        // the first child decides the result.
        if ( reader.getState() != XMLReader.END )
        {
          reader.skipElement();
        }
        // The reader has to finish on an end tag, the one expected to close detail; otherwise
        // verifyReaderState rejects the input.
        XMLReaderUtil.verifyReaderState( reader, XMLReader.END );

        // isComplete is only ever true here, so this always returns the fault object and
        // never the state.
        return isComplete ? returnValue : state;
      }
    }
    else
    if ( elementName.getLocalPart()
      .equals( ns1_InconsistentParameters_QNAME.getLocalPart() ) )
    {
      // Uses the same three-way acceptance test as the first branch, here against the
      // InconsistentParameters serializer. Every later branch repeats the test with its own
      // serializer.
      if ( type == null || type.equals(
        this.ns1_InconsistentParameters_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
          .getXmlType() )
        || (
        ns1_InconsistentParameters_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer instanceof ArraySerializerBase
          &&
          ( type.equals(
        SOAPEncodingConstants.getSOAPEncodingConstants( SOAPVersion.SOAP_11 )
          .getQNameEncodingArray() ) ||
          type.equals(
        SOAPEncodingConstants.getSOAPEncodingConstants( SOAPVersion.SOAP_12 )
          .getQNameEncodingArray() ) ) ) )
      {
        obj =
          this.ns1_InconsistentParameters_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize( this.
          ns1_InconsistentParameters_QNAME,
          reader, context );
        InconsistentParameters bean = new InconsistentParameters( ( SOAPElement )obj );
        returnValue = bean;

        reader.nextElementContent();

        if ( reader.getState() != XMLReader.END )
        {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState( reader, XMLReader.END );

        // As in the first branch, this returns the new wrapper, here an InconsistentParameters
        // object.
        return isComplete ? returnValue : state;
      }
    }
    else
    if ( elementName.getLocalPart()
      .equals( ns1_InvalidHandle_QNAME.getLocalPart() ) )
    {
      // Example: <InvalidHandle> with no declared type passes this test. The InvalidHandle
      // serializer reads it, and the SOAPElement it yields comes back inside an InvalidHandle
      // object.
      if ( type == null || type.equals(
        this.ns1_InvalidHandle_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
          .getXmlType() )
        || (
        ns1_InvalidHandle_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer instanceof ArraySerializerBase
          && ( type.equals(
        SOAPEncodingConstants.getSOAPEncodingConstants( SOAPVersion.SOAP_11 )
          .getQNameEncodingArray() ) || type.equals(
        SOAPEncodingConstants.getSOAPEncodingConstants( SOAPVersion.SOAP_12 )
          .getQNameEncodingArray() ) ) ) )
      {
        obj =
          this.ns1_InvalidHandle_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize( this.
          ns1_InvalidHandle_QNAME,
          reader, context );
        InvalidHandle bean = new InvalidHandle( ( SOAPElement )obj );
        returnValue = bean;

        reader.nextElementContent();

        if ( reader.getState() != XMLReader.END )
        {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState( reader, XMLReader.END );

        return isComplete ? returnValue : state;
      }
    }
    else
    if ( elementName.getLocalPart()
      .equals( ns1_InvalidRegistration_QNAME.getLocalPart() ) )
    {
      // If InvalidRegistration carries a declared type that fails this test, no other branch is
      // tried, and control goes to the final fallback.
      if ( type == null || type.equals(
        this.ns1_InvalidRegistration_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
          .getXmlType() )
        || (
        ns1_InvalidRegistration_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer instanceof ArraySerializerBase
          &&
          ( type.equals(
        SOAPEncodingConstants.getSOAPEncodingConstants( SOAPVersion.SOAP_11 )
          .getQNameEncodingArray() ) ||
          type.equals(
        SOAPEncodingConstants.getSOAPEncodingConstants( SOAPVersion.SOAP_12 )
          .getQNameEncodingArray() ) ) ) )
      {
        obj =
          this.ns1_InvalidRegistration_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize( this.
          ns1_InvalidRegistration_QNAME,
          reader, context );
        InvalidRegistration bean = new InvalidRegistration( ( SOAPElement )obj );
        returnValue = bean;

        reader.nextElementContent();

        if ( reader.getState() != XMLReader.END )
        {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState( reader, XMLReader.END );

        return isComplete ? returnValue : state;
      }
    }
    else
    if ( elementName.getLocalPart()
      .equals( ns1_InvalidUserCategory_QNAME.getLocalPart() ) )
    {
      // InvalidUserCategory is the first fault kind declared and indexed, but it is tested fifth
      // here, because branch order follows local names.
      if ( type == null || type.equals(
        this.ns1_InvalidUserCategory_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
          .getXmlType() )
        || (
        ns1_InvalidUserCategory_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer instanceof ArraySerializerBase
          &&
          ( type.equals(
        SOAPEncodingConstants.getSOAPEncodingConstants( SOAPVersion.SOAP_11 )
          .getQNameEncodingArray() ) || type.equals(
        SOAPEncodingConstants.getSOAPEncodingConstants( SOAPVersion.SOAP_12 )
          .getQNameEncodingArray() ) ) ) )
      {
        obj =
          this.ns1_InvalidUserCategory_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.
          deserialize( this.ns1_InvalidUserCategory_QNAME,
          reader, context );
        InvalidUserCategory bean = new InvalidUserCategory( ( SOAPElement )obj );
        returnValue = bean;

        reader.nextElementContent();

        if ( reader.getState() != XMLReader.END )
        {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState( reader, XMLReader.END );

        return isComplete ? returnValue : state;
      }
    }
    else
    if ( elementName.getLocalPart()
      .equals( ns1_MissingParameters_QNAME.getLocalPart() ) )
    {
      // Same acceptance test as above, applied to the MissingParameters serializer's XML type.
      if ( type == null || type.equals(
        this.ns1_MissingParameters_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
          .getXmlType() )
        || (
        ns1_MissingParameters_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer instanceof ArraySerializerBase
          &&
          ( type.equals(
        SOAPEncodingConstants.getSOAPEncodingConstants( SOAPVersion.SOAP_11 )
          .getQNameEncodingArray() ) ||
          type.equals(
        SOAPEncodingConstants.getSOAPEncodingConstants( SOAPVersion.SOAP_12 )
          .getQNameEncodingArray() ) ) ) )
      {
        obj =
          this.ns1_MissingParameters_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.
          deserialize( this.ns1_MissingParameters_QNAME,
          reader,
          context );
        MissingParameters bean = new MissingParameters( ( SOAPElement )obj );
        returnValue = bean;

        reader.nextElementContent();

        if ( reader.getState() != XMLReader.END )
        {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState( reader, XMLReader.END );

        return isComplete ? returnValue : state;
      }
    }
    else
    if ( elementName.getLocalPart()
      .equals( ns1_ModifyRegistrationRequired_QNAME.getLocalPart() ) )
    {
      // Same acceptance test as above, applied to the ModifyRegistrationRequired serializer's XML
      // type.
      if ( type == null || type.equals(
        this.ns1_ModifyRegistrationRequired_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
          .getXmlType() )
        || (
        ns1_ModifyRegistrationRequired_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer instanceof ArraySerializerBase
          &&
          ( type.equals(
        SOAPEncodingConstants.getSOAPEncodingConstants( SOAPVersion.SOAP_11 )
          .getQNameEncodingArray() ) ||
          type.equals(
        SOAPEncodingConstants.getSOAPEncodingConstants( SOAPVersion.SOAP_12 )
          .getQNameEncodingArray() ) ) ) )
      {
        obj =
          this.ns1_ModifyRegistrationRequired_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize( this.
          ns1_ModifyRegistrationRequired_QNAME,
          reader, context );
        ModifyRegistrationRequired bean = new ModifyRegistrationRequired( ( SOAPElement )obj );
        returnValue = bean;

        reader.nextElementContent();

        if ( reader.getState() != XMLReader.END )
        {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState( reader, XMLReader.END );

        return isComplete ? returnValue : state;
      }
    }
    else
    if ( elementName.getLocalPart()
      .equals( ns1_OperationFailed_QNAME.getLocalPart() ) )
    {
      // Same acceptance test as above, applied to the OperationFailed serializer's XML type.
      if ( type == null || type.equals(
        this.ns1_OperationFailed_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
          .getXmlType() )
        || (
        ns1_OperationFailed_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer instanceof ArraySerializerBase
          && ( type.equals(
        SOAPEncodingConstants.getSOAPEncodingConstants( SOAPVersion.SOAP_11 )
          .getQNameEncodingArray() ) || type.equals(
        SOAPEncodingConstants.getSOAPEncodingConstants( SOAPVersion.SOAP_12 )
          .getQNameEncodingArray() ) ) ) )
      {
        obj =
          this.ns1_OperationFailed_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize( this.
          ns1_OperationFailed_QNAME,
          reader, context );
        OperationFailed bean = new OperationFailed( ( SOAPElement )obj );
        returnValue = bean;

        reader.nextElementContent();

        if ( reader.getState() != XMLReader.END )
        {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState( reader, XMLReader.END );

        return isComplete ? returnValue : state;
      }
    }
    else
    if ( elementName.getLocalPart()
      .equals( ns1_OperationNotSupported_QNAME.getLocalPart() ) )
    {
      // Same acceptance test as above, applied to the OperationNotSupported serializer's XML type.
      if ( type == null || type.equals(
        this.ns1_OperationNotSupported_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
          .getXmlType() )
        || (
        ns1_OperationNotSupported_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer instanceof ArraySerializerBase
          &&
          ( type.equals(
        SOAPEncodingConstants.getSOAPEncodingConstants( SOAPVersion.SOAP_11 )
          .getQNameEncodingArray() ) ||
          type.equals(
        SOAPEncodingConstants.getSOAPEncodingConstants( SOAPVersion.SOAP_12 )
          .getQNameEncodingArray() ) ) ) )
      {
        obj =
          this.ns1_OperationNotSupported_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize( this.
          ns1_OperationNotSupported_QNAME,
          reader, context );
        OperationNotSupported bean = new OperationNotSupported( ( SOAPElement )obj );
        returnValue = bean;

        reader.nextElementContent();

        if ( reader.getState() != XMLReader.END )
        {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState( reader, XMLReader.END );

        return isComplete ? returnValue : state;
      }
    }
    else
    if ( elementName.getLocalPart()
      .equals( ns1_ResourceSuspended_QNAME.getLocalPart() ) )
    {
      // ResourceSuspended is the last local name tested; a child whose name matches none of the
      // ten drops through to the fallback.
      if ( type == null || type.equals(
        this.ns1_ResourceSuspended_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
          .getXmlType() )
        || (
        ns1_ResourceSuspended_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer instanceof ArraySerializerBase
          && ( type.equals(
        SOAPEncodingConstants.getSOAPEncodingConstants( SOAPVersion.SOAP_11 )
          .getQNameEncodingArray() ) || type.equals(
        SOAPEncodingConstants.getSOAPEncodingConstants( SOAPVersion.SOAP_12 )
          .getQNameEncodingArray() ) ) ) )
      {
        obj =
          this.ns1_ResourceSuspended_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize( this.
          ns1_ResourceSuspended_QNAME,
          reader, context );
        ResourceSuspended bean = new ResourceSuspended( ( SOAPElement )obj );
        returnValue = bean;

        reader.nextElementContent();

        if ( reader.getState() != XMLReader.END )
        {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState( reader, XMLReader.END );

        return isComplete ? returnValue : state;
      }
    }

    // Reached in two cases: the child's local name matches no branch, or it matches a known name
    // whose declared type failed that branch's test. In neither case has this method read any of
    // the child's content.
    return deserializeDetail( reader, context );
  }

  /**
   * Writes a fault object as a complete detail element. A null object is rejected before anything
   * is written. An object of none of the ten classes produces an empty detail element.
   */
  protected void serializeDetail( Object obj,
    XMLWriter writer, SOAPSerializationContext context )
    throws Exception
  {
    if ( obj == null )
    {
      // Thrown before any start tag is written, so the writer receives no output for a null
      // object.
      throw new SerializationException( "OWS-00178" );
    }
    // Records whether an encoding style was pushed, so that only a pushed style is popped at the
    // end.
    boolean pushedEncodingStyle = false;
    // The wrapper element depends on the context's SOAP version: SOAP 1.1 uses DETAIL_QNAME, and
    // any other version uses DETAIL12_QNAME. Example: with a SOAP 1.2 context, an OperationFailed
    // object opens DETAIL12_QNAME, is written under the OperationFailed element QName, and then
    // the element is closed.
    if ( context.getSOAPVersion().equals( SOAPVersion.SOAP_11 ) )
    {
      writer.startElement( DETAIL_QNAME );
    }
    else
    {
      writer.startElement( DETAIL12_QNAME );
    }
    // encodingStyle is inherited, and when it is non-null it is pushed only after the detail start
    // tag has been written.
    if ( encodingStyle != null )
    {
      context.pushEncodingStyle( encodingStyle, writer );
      pushedEncodingStyle = true;
    }
    // Dispatches on the runtime class. Each branch writes getFault() through the innermost
    // serializer under the fault's element QName, with null as the third argument.
    if ( obj instanceof AccessDenied )
    {
      ns1_AccessDenied_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer.
        serialize( ( ( AccessDenied )obj ).getFault(),
        ns1_AccessDenied_QNAME,
        null, writer, context );
    }
    else
    if ( obj instanceof InconsistentParameters )
    {
      // Writes the InconsistentParameters content the same way as the AccessDenied branch, using
      // that fault's own innermost serializer and element QName.
      ns1_InconsistentParameters_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer.serialize( ( ( InconsistentParameters )obj )
        .getFault(),
        ns1_InconsistentParameters_QNAME, null, writer, context );
    }
    else
    if ( obj instanceof InvalidHandle )
    {
      ns1_InvalidHandle_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer.
        serialize( ( ( InvalidHandle )obj ).getFault(),
        ns1_InvalidHandle_QNAME, null, writer,
        context );
    }
    else
    if ( obj instanceof InvalidRegistration )
    {
      ns1_InvalidRegistration_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer.
        serialize( ( ( InvalidRegistration )obj ).getFault(),
        ns1_InvalidRegistration_QNAME, null, writer,
        context );
    }
    else
    if ( obj instanceof InvalidUserCategory )
    {
      ns1_InvalidUserCategory_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer.
        serialize( ( ( InvalidUserCategory )obj ).getFault(),
        ns1_InvalidUserCategory_QNAME, null,
        writer, context );
    }
    else
    if ( obj instanceof MissingParameters )
    {
      ns1_MissingParameters_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer.
        serialize( ( ( MissingParameters )obj ).getFault(),
        ns1_MissingParameters_QNAME, null,
        writer, context );
    }
    else
    if ( obj instanceof ModifyRegistrationRequired )
    {
      // Writes the ModifyRegistrationRequired content through its own innermost serializer; only
      // the serializer and element QName differ from the other branches.
      ns1_ModifyRegistrationRequired_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer.
        serialize( ( ( ModifyRegistrationRequired )obj ).
        getFault(),
        ns1_ModifyRegistrationRequired_QNAME, null, writer, context );
    }
    else
    if ( obj instanceof OperationFailed )
    {
      ns1_OperationFailed_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer.
        serialize( ( ( OperationFailed )obj ).getFault(),
        ns1_OperationFailed_QNAME, null, writer,
        context );
    }
    else
    if ( obj instanceof OperationNotSupported )
    {
      ns1_OperationNotSupported_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer.
        serialize( ( ( OperationNotSupported )obj ).
        getFault(),
        ns1_OperationNotSupported_QNAME, null, writer, context );
    }
    else
    if ( obj instanceof ResourceSuspended )
    {
      // If the object is a ResourceSuspended, this final branch writes it; an object of any other
      // unlisted class writes nothing inside detail.
      ns1_ResourceSuspended_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer.
        serialize( ( ( ResourceSuspended )obj ).getFault(),
        ns1_ResourceSuspended_QNAME, null,
        writer, context );
    }

    // Closes detail whichever branch ran, including when none did, so the output always holds a
    // balanced detail element.
    writer.endElement();
    // The pop comes after the end tag, mirroring the push that came after the start tag, and only
    // when a push happened.
    if ( pushedEncodingStyle )
    {
      context.popEncodingStyle();
    }
  }
}
