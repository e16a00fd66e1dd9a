/*
 * Checks that two factory implementations, loaded by class name, block external resources but
 * still handle self-contained input: the document builder expands internal entities yet rejects a
 * SYSTEM DTD, and the transformer factory compiles a standalone stylesheet yet rejects an import.
 */
package org.belritra.xml.security;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class FactoriesTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    File write(String name, String text) throws Exception {
        return Files.writeString(dir.newFile(name).toPath(), text).toFile();
    }

    @Test
    public void builderRefusesExternalDtd() throws Exception {
        var b = DocumentBuilderFactory.newInstance("org.belritra.xml.security.jaxp.DocumentBuilderFactory", null).newDocumentBuilder();
        assertEquals("hi", b.parse(write("ok.xml", "<!DOCTYPE r [<!ENTITY e 'hi'>]><r>&e;</r>")).getDocumentElement().getTextContent());
        // x.dtd is never written, so requiring the property name in the message separates the
        // access refusal from a plain missing-file error.
        assertTrue(assertThrows(Exception.class, () -> b.parse(write("bad.xml", "<!DOCTYPE r SYSTEM 'x.dtd'><r/>"))).getMessage().contains("accessExternalDTD"));
    }

    @Test
    public void transformerRefusesExternalStylesheet() throws Exception {
        var f = TransformerFactory.newInstance("org.belritra.xml.security.transform.TransformerFactory", null);
        String xsl = "<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'>";
        f.newTransformer(new StreamSource(write("ok.xsl", xsl + "</xsl:stylesheet>")));
        // The href resolves beside bad.xsl to ok.xsl, which exists, so the failure is not a
        // missing file.
        assertTrue(assertThrows(Exception.class, () -> f.newTransformer(new StreamSource(write("bad.xsl", xsl + "<xsl:import href='ok.xsl'/></xsl:stylesheet>")))).getMessage().contains("accessExternalStylesheet"));
    }
}
