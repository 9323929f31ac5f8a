/* Stand-in for the absent SOAP runtime: what a tie knows of the request it handles and the response it builds. */
package oracle.j2ee.ws.server;

import javax.xml.soap.SOAPMessage;

import oracle.j2ee.ws.common.soap.message.SOAPBlockInfo;

public class StreamingHandlerState {

    private final MessageContext messageContext;
    private final Message request = new Message();
    private final Message response = new Message();
    private int handlerFlag;

    public StreamingHandlerState(SOAPMessage requestMessage) {
        this.messageContext = new MessageContext(requestMessage);
    }

    public MessageContext getMessageContext() {
        return messageContext;
    }

    public Message getRequest() {
        return request;
    }

    public Message getResponse() {
        return response;
    }

    /** The ties set 0 when they have written a fault as the response. */
    public void setHandlerFlag(int handlerFlag) {
        this.handlerFlag = handlerFlag;
    }

    /** The request as it came in, with its MIME headers. */
    public static class MessageContext {
        private final SOAPMessage message;

        MessageContext(SOAPMessage message) {
            this.message = message;
        }

        public SOAPMessage getMessage() {
            return message;
        }
    }

    /** The body block of one message, the operation it is for, and whether it is a fault. */
    public static class Message {
        private SOAPBlockInfo body;
        private int operationCode = -1;
        private boolean failure;

        public SOAPBlockInfo getBody() {
            return body;
        }

        public void setBody(SOAPBlockInfo body) {
            this.body = body;
        }

        public int getOperationCode() {
            return operationCode;
        }

        public void setOperationCode(int operationCode) {
            this.operationCode = operationCode;
        }

        public void setFailure(boolean failure) {
            this.failure = failure;
        }
    }
}
