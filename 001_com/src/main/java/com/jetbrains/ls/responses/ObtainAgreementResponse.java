package com.jetbrains.ls.responses;

public class ObtainAgreementResponse extends AbstractResponse {
    public ObtainAgreementResponse() {
    }

    public ObtainAgreementResponse(ResponseCode responseCode, String message) {
        super(responseCode, message);
    }

    private String documentHtml;

    public String getDocumentHtml() {
        return documentHtml;
    }
}
