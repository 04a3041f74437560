/*
 * SAX handler that forwards document start, element start and end, and character data to an
 * XmlDocumentParser, and ignores the end of the document. Processing instructions are not passed
 * to the parser instance; their data goes to XmlDocumentParser's static attribute parser instead.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.ext.DefaultHandler2;

public final class SaxEventHandler
        extends DefaultHandler2 {

    public final XmlDocumentParser handler;

    public SaxEventHandler(XmlDocumentParser parser) {
        super();
        handler = parser;
    }

    @Override
    public final void characters(char[] ch, int start, int length) throws DocumentParseException {
        // SAX may split one text run across several calls, so the parser can receive a run in
        // pieces; each piece copies length chars from start.
        String val = new String(ch, start, length);
        handler.onText(val);
    }

    @Override
    public final void endDocument() {
    }

    @Override
    public final void endElement(String uri, String localName, String qName) {
        handler.onEndElement(uri, localName, qName);
    }

    @Override
    public final void processingInstruction(String target, String data) {
        XmlDocumentParser.parseInstructionAttributes(new TextScanner(data));
        target.equals("xml-stylesheet");
    }

    @Override
    public final void startDocument() {
        handler.onStartDocument();
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) throws DocumentParseException {
        handler.onStartElement(uri, localName, qName, attributes);
    }
}
