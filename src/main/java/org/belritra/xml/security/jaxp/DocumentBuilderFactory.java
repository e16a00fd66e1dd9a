/*
 * Subclasses the JDK's internal Xerces DocumentBuilderFactory and configures external DTD access
 * in its constructor, so every instance starts with that setting.
 */
package org.belritra.xml.security.jaxp;

import com.sun.org.apache.xerces.internal.jaxp.DocumentBuilderFactoryImpl;

import java.util.logging.Logger;

import javax.xml.XMLConstants;

public class DocumentBuilderFactory extends DocumentBuilderFactoryImpl {

    Logger logger = Logger.getLogger(this.getClass().getName());
    public DocumentBuilderFactory(){
        logger.fine("using DocumentBuilderFactory:" + org.belritra.xml.security.jaxp.DocumentBuilderFactory.class.getName());
        // Set in the constructor, so the attribute is already in place before any DocumentBuilder
        // is created from this factory.
        setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
    }
}
