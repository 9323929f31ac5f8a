/*
 * Converts the detail part of SOAP faults for the WSRP v1 performBlockingInteraction operation
 * between XML and typed fault wrappers, covering fourteen fault kinds such as AccessDenied and
 * InvalidHandle. initialize must run first. For each kind it looks up a registry serializer that
 * handles the detail as a SOAPElement, and also that serializer's innermost serializer.
 * deserializeDetail picks the kind from the first child element's local name and optional declared
 * type, reads the child with the outer serializer and wraps the resulting SOAPElement.
 * serializeDetail works the other way: it picks the kind by the wrapper's runtime class and writes
 * the wrapper's getFault() content through the innermost serializer, inside a detail element.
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
import oracle.portlet.wsrp.v1.soap.PortletStateChangeRequired;
import oracle.portlet.wsrp.v1.soap.UnsupportedLocale;
import oracle.portlet.wsrp.v1.soap.UnsupportedMimeType;
import oracle.portlet.wsrp.v1.soap.UnsupportedMode;
import oracle.portlet.wsrp.v1.soap.UnsupportedWindowState;

/**
 * Holds, for each fault kind, one element QName, one type QName and a pair of serializers. The
 * serializer fields stay null until initialize has run, so neither detail method can be used
 * before then.
 */
public class WSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer
  extends SOAPFaultInfoSerializer
{
  /**
   * The three flags go unchanged to SOAPFaultInfoSerializer. No serializer is resolved here, which
   * is why initialize is a separate step that must follow construction.
   */
  public WSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer(boolean encodeType, boolean isNullable, SOAPVersion version)
  {
    super(encodeType, isNullable, version);
  }
  
  /**
   * Resolves the fourteen serializer pairs from the registry, after the superclass initialize has
   * prepared inherited state. Each lookup passes the same empty first argument, the SOAPElement
   * class and the fault's type QName, so each kind's content is handled as a SOAPElement rather
   * than a bound bean. If a registry entry is not a CombinedSerializer, the cast throws. If a
   * lookup returns null, the following getInnermostSerializer call throws. In both cases the kinds
   * after that point stay unresolved.
   */
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    super.initialize(registry);
    
    // The outer serializer is the one deserializeDetail calls and whose getXmlType it compares
    // with the incoming declared type.
    this.accessDeniedSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, accessDeniedTypeQName));
    
    // The innermost serializer is kept in its own field because serializeDetail writes through it
    // instead of the outer one.
    this.accessDeniedInnermostSerializer = this.accessDeniedSerializer.getInnermostSerializer();
    
    this.unsupportedModeSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, unsupportedModeTypeQName));
    
    this.unsupportedModeInnermostSerializer = this.unsupportedModeSerializer.getInnermostSerializer();
    
    this.invalidSessionSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, invalidSessionTypeQName));
    
    this.invalidSessionInnermostSerializer = this.invalidSessionSerializer.getInnermostSerializer();
    
    this.inconsistentParametersSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, inconsistentParametersTypeQName));
    
    this.inconsistentParametersInnermostSerializer = this.inconsistentParametersSerializer.getInnermostSerializer();
    
    this.unsupportedWindowStateSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, unsupportedWindowStateTypeQName));
    
    this.unsupportedWindowStateInnermostSerializer = this.unsupportedWindowStateSerializer.getInnermostSerializer();
    
    this.invalidUserCategorySerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, invalidUserCategoryTypeQName));
    
    this.invalidUserCategoryInnermostSerializer = this.invalidUserCategorySerializer.getInnermostSerializer();
    
    this.unsupportedLocaleSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, unsupportedLocaleTypeQName));
    
    this.unsupportedLocaleInnermostSerializer = this.unsupportedLocaleSerializer.getInnermostSerializer();
    
    this.invalidCookieSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, invalidCookieTypeQName));
    
    this.invalidCookieInnermostSerializer = this.invalidCookieSerializer.getInnermostSerializer();
    
    this.invalidRegistrationSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, invalidRegistrationTypeQName));
    
    this.invalidRegistrationInnermostSerializer = this.invalidRegistrationSerializer.getInnermostSerializer();
    
    this.operationFailedSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, operationFailedTypeQName));
    
    this.operationFailedInnermostSerializer = this.operationFailedSerializer.getInnermostSerializer();
    
    this.portletStateChangeRequiredSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, portletStateChangeRequiredTypeQName));
    
    this.portletStateChangeRequiredInnermostSerializer = this.portletStateChangeRequiredSerializer.getInnermostSerializer();
    
    this.invalidHandleSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, invalidHandleTypeQName));
    
    this.invalidHandleInnermostSerializer = this.invalidHandleSerializer.getInnermostSerializer();
    
    this.missingParametersSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, missingParametersTypeQName));
    
    this.missingParametersInnermostSerializer = this.missingParametersSerializer.getInnermostSerializer();
    
    // Lookups run in field declaration order, not in the alphabetical order of the branches in the
    // two detail methods. Each pair is resolved independently, so this order has no effect on the
    // result.
    this.unsupportedMimeTypeSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, unsupportedMimeTypeTypeQName));
    
    this.unsupportedMimeTypeInnermostSerializer = this.unsupportedMimeTypeSerializer.getInnermostSerializer();
  }
  
  /**
   * Reads the element inside a fault's detail and returns the matching typed wrapper. It hands off
   * to the inherited two-argument deserializeDetail in three cases: the detail is empty, the first
   * child's local name matches no kind, or the name matches but the declared type does not fit.
   * faultInfo is not read here.
   */
  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo faultInfo)
    throws Exception
  {
    // Fixed at 1, so each conditional return below yields the wrapper object rather than state.
    int returnDetail = 1;
    // Receives the SOAPElement read by whichever branch matches, before that element is wrapped.
    Object fault = null;
    // Stays null when the child element carries no declared type, and null passes the type test in
    // every branch.
    QName type = null;
    
    // Advances to the next element event inside the detail wrapper. That event is either a child
    // start tag or the wrapper's own end tag.
    reader.nextElementContent();
    // State END here means the reader reached the end tag of the detail wrapper without meeting a
    // child element, so an empty detail goes to the generic handling instead of the typed branches
    // below.
    if (reader.getState() == XMLReader.END) {
      return deserializeDetail(reader, context);
    }
    // From here on the reader must sit on a start tag (state START); getName and getType read the
    // element the reader is currently on.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
    
    // Branches compare only the local part of this name, so the namespace is ignored. For example,
    // an AccessDenied element in any namespace takes the AccessDenied branch.
    QName name = reader.getName();
    // The declared type read here is tested inside the chosen branch before any content is
    // consumed. A rejected type therefore leaves the reader where the fallback expects it.
    type = getType(reader);
    // Only the first branch whose local name matches is entered. If its type test then fails,
    // control leaves the whole else-if chain and reaches the generic fallback at the end; no other
    // kind is tried.
    if (name.getLocalPart().equals(accessDeniedQName.getLocalPart()))
    {
      // The type passes when it is null, when it equals the serializer's own XML type, or when the
      // serializer is an ArraySerializerBase and the type is the encoding array QName for SOAP 1.1
      // or SOAP 1.2.
      if ((type == null) || (type.equals(this.accessDeniedSerializer.getXmlType())) || (((this.accessDeniedSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        // Reads the whole AccessDenied element with the outer serializer. The element QName passed
        // is this class's constant, not the name just read from the stream.
        fault = this.accessDeniedSerializer.deserialize(accessDeniedQName, reader, context);
        
        // The cast to SOAPElement follows from the lookup in initialize, which registered this
        // serializer for the SOAPElement class.
        AccessDenied accessDenied = new AccessDenied((SOAPElement)fault);
        
        // After the fault element, the reader should be on the detail wrapper's end tag. If some
        // other element follows instead, skipElement drops it before the end state is checked.
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        // A state other than END here fails the check, so a wrapper is returned only when the
        // reader has reached the close of the detail.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        // With returnDetail at 1, the AccessDenied wrapper is what the caller receives.
        return returnDetail != 0 ? accessDenied : state;
      }
    }
    else if (name.getLocalPart().equals(inconsistentParametersQName.getLocalPart()))
    {
      if ((type == null) || (type.equals(this.inconsistentParametersSerializer.getXmlType())) || (((this.inconsistentParametersSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        // The InconsistentParameters element is read under this class's QName, exactly as in the
        // first branch.
        fault = this.inconsistentParametersSerializer.deserialize(inconsistentParametersQName, reader, context);
        
        InconsistentParameters inconsistentParameters = new InconsistentParameters((SOAPElement)fault);
        
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        return returnDetail != 0 ? inconsistentParameters : state;
      }
    }
    else if (name.getLocalPart().equals(invalidCookieQName.getLocalPart()))
    {
      if ((type == null) || (type.equals(this.invalidCookieSerializer.getXmlType())) || (((this.invalidCookieSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        // Same read, wrap and close steps as the AccessDenied branch; only the serializer, element
        // QName and wrapper class differ.
        fault = this.invalidCookieSerializer.deserialize(invalidCookieQName, reader, context);
        
        InvalidCookie invalidCookie = new InvalidCookie((SOAPElement)fault);
        
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        return returnDetail != 0 ? invalidCookie : state;
      }
    }
    else if (name.getLocalPart().equals(invalidHandleQName.getLocalPart()))
    {
      if ((type == null) || (type.equals(this.invalidHandleSerializer.getXmlType())) || (((this.invalidHandleSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        // An InvalidHandle child whose declared type belongs to another kind fails the test above
        // and reaches the generic fallback, not the InvalidHandle wrapper.
        fault = this.invalidHandleSerializer.deserialize(invalidHandleQName, reader, context);
        
        InvalidHandle invalidHandle = new InvalidHandle((SOAPElement)fault);
        
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        return returnDetail != 0 ? invalidHandle : state;
      }
    }
    else if (name.getLocalPart().equals(invalidRegistrationQName.getLocalPart()))
    {
      if ((type == null) || (type.equals(this.invalidRegistrationSerializer.getXmlType())) || (((this.invalidRegistrationSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        fault = this.invalidRegistrationSerializer.deserialize(invalidRegistrationQName, reader, context);
        
        InvalidRegistration invalidRegistration = new InvalidRegistration((SOAPElement)fault);
        
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        return returnDetail != 0 ? invalidRegistration : state;
      }
    }
    else if (name.getLocalPart().equals(invalidSessionQName.getLocalPart()))
    {
      // The InvalidSession wrapper is built only after the whole element has been consumed, so a
      // read failure inside the serializer means no wrapper is created.
      if ((type == null) || (type.equals(this.invalidSessionSerializer.getXmlType())) || (((this.invalidSessionSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        fault = this.invalidSessionSerializer.deserialize(invalidSessionQName, reader, context);
        
        InvalidSession invalidSession = new InvalidSession((SOAPElement)fault);
        
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        return returnDetail != 0 ? invalidSession : state;
      }
    }
    else if (name.getLocalPart().equals(invalidUserCategoryQName.getLocalPart()))
    {
      if ((type == null) || (type.equals(this.invalidUserCategorySerializer.getXmlType())) || (((this.invalidUserCategorySerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        fault = this.invalidUserCategorySerializer.deserialize(invalidUserCategoryQName, reader, context);
        
        InvalidUserCategory invalidUserCategory = new InvalidUserCategory((SOAPElement)fault);
        
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        return returnDetail != 0 ? invalidUserCategory : state;
      }
    }
    else if (name.getLocalPart().equals(missingParametersQName.getLocalPart()))
    {
      if ((type == null) || (type.equals(this.missingParametersSerializer.getXmlType())) || (((this.missingParametersSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        fault = this.missingParametersSerializer.deserialize(missingParametersQName, reader, context);
        
        MissingParameters missingParameters = new MissingParameters((SOAPElement)fault);
        
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        return returnDetail != 0 ? missingParameters : state;
      }
    }
    else if (name.getLocalPart().equals(operationFailedQName.getLocalPart()))
    {
      // OperationFailed follows the same pattern: it uses the outer serializer to read and the
      // SOAPElement constructor to wrap.
      if ((type == null) || (type.equals(this.operationFailedSerializer.getXmlType())) || (((this.operationFailedSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        fault = this.operationFailedSerializer.deserialize(operationFailedQName, reader, context);
        
        OperationFailed operationFailed = new OperationFailed((SOAPElement)fault);
        
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        return returnDetail != 0 ? operationFailed : state;
      }
    }
    else if (name.getLocalPart().equals(portletStateChangeRequiredQName.getLocalPart()))
    {
      if ((type == null) || (type.equals(this.portletStateChangeRequiredSerializer.getXmlType())) || (((this.portletStateChangeRequiredSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        fault = this.portletStateChangeRequiredSerializer.deserialize(portletStateChangeRequiredQName, reader, context);
        
        PortletStateChangeRequired portletStateChangeRequired = new PortletStateChangeRequired((SOAPElement)fault);
        
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        return returnDetail != 0 ? portletStateChangeRequired : state;
      }
    }
    else if (name.getLocalPart().equals(unsupportedLocaleQName.getLocalPart()))
    {
      // Because the match uses only local names, an UnsupportedLocale child in any namespace lands
      // here provided its type passes.
      if ((type == null) || (type.equals(this.unsupportedLocaleSerializer.getXmlType())) || (((this.unsupportedLocaleSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        fault = this.unsupportedLocaleSerializer.deserialize(unsupportedLocaleQName, reader, context);
        
        UnsupportedLocale unsupportedLocale = new UnsupportedLocale((SOAPElement)fault);
        
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        return returnDetail != 0 ? unsupportedLocale : state;
      }
    }
    else if (name.getLocalPart().equals(unsupportedMimeTypeQName.getLocalPart()))
    {
      if ((type == null) || (type.equals(this.unsupportedMimeTypeSerializer.getXmlType())) || (((this.unsupportedMimeTypeSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        fault = this.unsupportedMimeTypeSerializer.deserialize(unsupportedMimeTypeQName, reader, context);
        
        UnsupportedMimeType unsupportedMimeType = new UnsupportedMimeType((SOAPElement)fault);
        
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        return returnDetail != 0 ? unsupportedMimeType : state;
      }
    }
    else if (name.getLocalPart().equals(unsupportedModeQName.getLocalPart()))
    {
      if ((type == null) || (type.equals(this.unsupportedModeSerializer.getXmlType())) || (((this.unsupportedModeSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        fault = this.unsupportedModeSerializer.deserialize(unsupportedModeQName, reader, context);
        
        UnsupportedMode unsupportedMode = new UnsupportedMode((SOAPElement)fault);
        
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        return returnDetail != 0 ? unsupportedMode : state;
      }
    }
    else if (name.getLocalPart().equals(unsupportedWindowStateQName.getLocalPart()))
    {
      if ((type == null) || (type.equals(this.unsupportedWindowStateSerializer.getXmlType())) || (((this.unsupportedWindowStateSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        fault = this.unsupportedWindowStateSerializer.deserialize(unsupportedWindowStateQName, reader, context);
        
        UnsupportedWindowState unsupportedWindowState = new UnsupportedWindowState((SOAPElement)fault);
        
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        return returnDetail != 0 ? unsupportedWindowState : state;
      }
    }
    // Unknown detail element or type: fall back to the generic detail handling
    return deserializeDetail(reader, context);
  }
  
  /**
   * Writes the detail element for a fault wrapper. The wrapper's getFault() content goes through
   * the innermost serializer of its kind, under that kind's element QName and with null as the
   * type argument. A null detail is rejected before anything is written, so no element is left
   * open on the writer.
   */
  protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    if (detail == null) {
      throw new SerializationException("OWS-00178");
    }
    // A context reporting SOAP 1.1 gets DETAIL_QNAME. Any other version the context reports gets
    // DETAIL12_QNAME.
    if (context.getSOAPVersion().equals(SOAPVersion.SOAP_11)) {
      writer.startElement(DETAIL_QNAME);
    } else {
      writer.startElement(DETAIL12_QNAME);
    }
    // Records whether a style was pushed, so the pop runs only in that case. The push comes after
    // the detail element starts and before its child is written, and the pop comes after
    // endElement, so the style covers all the child content.
    int pushedEncodingStyle = 0;
    if (this.encodingStyle != null)
    {
      pushedEncodingStyle = 1;
      context.pushEncodingStyle(this.encodingStyle, writer);
    }
    // Dispatch is by runtime class, using instanceof checks in this order. A detail whose class is
    // none of the fourteen still gets a detail element, just with no child inside it.
    if ((detail instanceof AccessDenied)) {
      // getFault supplies the element content handed to the innermost serializer.
      // accessDeniedQName names the child element that is written.
      this.accessDeniedInnermostSerializer.serialize(((AccessDenied)detail).getFault(), accessDeniedQName, null, writer, context);
    } else if ((detail instanceof InconsistentParameters)) {
      this.inconsistentParametersInnermostSerializer.serialize(((InconsistentParameters)detail).getFault(), inconsistentParametersQName, null, writer, context);
    } else if ((detail instanceof InvalidCookie)) {
      this.invalidCookieInnermostSerializer.serialize(((InvalidCookie)detail).getFault(), invalidCookieQName, null, writer, context);
    } else if ((detail instanceof InvalidHandle)) {
      this.invalidHandleInnermostSerializer.serialize(((InvalidHandle)detail).getFault(), invalidHandleQName, null, writer, context);
    } else if ((detail instanceof InvalidRegistration)) {
      this.invalidRegistrationInnermostSerializer.serialize(((InvalidRegistration)detail).getFault(), invalidRegistrationQName, null, writer, context);
    } else if ((detail instanceof InvalidSession)) {
      this.invalidSessionInnermostSerializer.serialize(((InvalidSession)detail).getFault(), invalidSessionQName, null, writer, context);
    } else if ((detail instanceof InvalidUserCategory)) {
      this.invalidUserCategoryInnermostSerializer.serialize(((InvalidUserCategory)detail).getFault(), invalidUserCategoryQName, null, writer, context);
    } else if ((detail instanceof MissingParameters)) {
      this.missingParametersInnermostSerializer.serialize(((MissingParameters)detail).getFault(), missingParametersQName, null, writer, context);
    } else if ((detail instanceof OperationFailed)) {
      this.operationFailedInnermostSerializer.serialize(((OperationFailed)detail).getFault(), operationFailedQName, null, writer, context);
    } else if ((detail instanceof PortletStateChangeRequired)) {
      this.portletStateChangeRequiredInnermostSerializer.serialize(((PortletStateChangeRequired)detail).getFault(), portletStateChangeRequiredQName, null, writer, context);
    } else if ((detail instanceof UnsupportedLocale)) {
      this.unsupportedLocaleInnermostSerializer.serialize(((UnsupportedLocale)detail).getFault(), unsupportedLocaleQName, null, writer, context);
    } else if ((detail instanceof UnsupportedMimeType)) {
      this.unsupportedMimeTypeInnermostSerializer.serialize(((UnsupportedMimeType)detail).getFault(), unsupportedMimeTypeQName, null, writer, context);
    } else if ((detail instanceof UnsupportedMode)) {
      this.unsupportedModeInnermostSerializer.serialize(((UnsupportedMode)detail).getFault(), unsupportedModeQName, null, writer, context);
    } else if ((detail instanceof UnsupportedWindowState)) {
      // Last instanceof case; no final else follows, so an unrecognised class is not reported
      // here.
      this.unsupportedWindowStateInnermostSerializer.serialize(((UnsupportedWindowState)detail).getFault(), unsupportedWindowStateQName, null, writer, context);
    }
    // Closes the detail element opened above, whichever SOAP version chose its name.
    writer.endElement();
    // Pops only when this call pushed, so the context's encoding style stack ends as it began.
    if (pushedEncodingStyle != 0) {
      context.popEncodingStyle();
    }
  }
  
  /**
   * Every kind has an element QName and a type QName that share the same namespace and local name.
   * The element QName names the child read from or written into the detail. The type QName keys
   * the registry lookup in initialize.
   */
  private static final QName accessDeniedQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "AccessDenied");
  
  private static final QName accessDeniedTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "AccessDenied");
  /**
   * Outer serializer used when reading; it stays null until initialize runs.
   */
  private CombinedSerializer accessDeniedSerializer;
  /**
   * Innermost serializer of the field above, used when writing.
   */
  private CombinedSerializer accessDeniedInnermostSerializer;
  private static final QName unsupportedModeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedMode");
  
  private static final QName unsupportedModeTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedMode");
  private CombinedSerializer unsupportedModeSerializer;
  private CombinedSerializer unsupportedModeInnermostSerializer;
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
  private static final QName invalidUserCategoryQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidUserCategory");
  
  private static final QName invalidUserCategoryTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidUserCategory");
  private CombinedSerializer invalidUserCategorySerializer;
  private CombinedSerializer invalidUserCategoryInnermostSerializer;
  private static final QName unsupportedLocaleQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedLocale");
  
  private static final QName unsupportedLocaleTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedLocale");
  private CombinedSerializer unsupportedLocaleSerializer;
  private CombinedSerializer unsupportedLocaleInnermostSerializer;
  private static final QName invalidCookieQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidCookie");
  
  private static final QName invalidCookieTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidCookie");
  private CombinedSerializer invalidCookieSerializer;
  private CombinedSerializer invalidCookieInnermostSerializer;
  private static final QName invalidRegistrationQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistration");
  
  private static final QName invalidRegistrationTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistration");
  private CombinedSerializer invalidRegistrationSerializer;
  private CombinedSerializer invalidRegistrationInnermostSerializer;
  private static final QName operationFailedQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");
  
  private static final QName operationFailedTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");
  private CombinedSerializer operationFailedSerializer;
  private CombinedSerializer operationFailedInnermostSerializer;
  private static final QName portletStateChangeRequiredQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "PortletStateChangeRequired");
  
  private static final QName portletStateChangeRequiredTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "PortletStateChangeRequired");
  private CombinedSerializer portletStateChangeRequiredSerializer;
  private CombinedSerializer portletStateChangeRequiredInnermostSerializer;
  private static final QName invalidHandleQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidHandle");
  
  private static final QName invalidHandleTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidHandle");
  private CombinedSerializer invalidHandleSerializer;
  private CombinedSerializer invalidHandleInnermostSerializer;
  private static final QName missingParametersQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParameters");
  
  private static final QName missingParametersTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParameters");
  private CombinedSerializer missingParametersSerializer;
  private CombinedSerializer missingParametersInnermostSerializer;
  /**
   * Last of the fourteen field groups. Adding a fault kind takes a group here, a lookup pair in
   * initialize, a branch in deserializeDetail and a case in serializeDetail.
   */
  private static final QName unsupportedMimeTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedMimeType");
  
  private static final QName unsupportedMimeTypeTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedMimeType");
  private CombinedSerializer unsupportedMimeTypeSerializer;
  private CombinedSerializer unsupportedMimeTypeInnermostSerializer;
  /**
   * Numbers 0 to 13 give the fourteen kinds in the same order as the field groups above, starting
   * with AccessDenied and ending with UnsupportedMimeType.
   */
  private static final int ACCESS_DENIED_INDEX = 0;
  private static final int UNSUPPORTED_MODE_INDEX = 1;
  private static final int INVALID_SESSION_INDEX = 2;
  private static final int INCONSISTENT_PARAMETERS_INDEX = 3;
  private static final int UNSUPPORTED_WINDOW_STATE_INDEX = 4;
  private static final int INVALID_USER_CATEGORY_INDEX = 5;
  private static final int UNSUPPORTED_LOCALE_INDEX = 6;
  private static final int INVALID_COOKIE_INDEX = 7;
  private static final int INVALID_REGISTRATION_INDEX = 8;
  private static final int OPERATION_FAILED_INDEX = 9;
  private static final int PORTLET_STATE_CHANGE_REQUIRED_INDEX = 10;
  private static final int INVALID_HANDLE_INDEX = 11;
  private static final int MISSING_PARAMETERS_INDEX = 12;
  private static final int UNSUPPORTED_MIME_TYPE_INDEX = 13;
}
