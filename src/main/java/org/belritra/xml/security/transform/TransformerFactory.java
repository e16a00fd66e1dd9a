/*
 * Extends the JDK's internal XSLTC TransformerFactory and, in its constructor, turns on secure
 * processing and configures both external DTD and external stylesheet access, so each instance
 * starts with these settings.
 */
package org.belritra.xml.security.transform;

import com.sun.org.apache.xalan.internal.xsltc.trax.TransformerFactoryImpl;

import java.util.logging.Logger;

import javax.xml.XMLConstants;
import javax.xml.transform.TransformerConfigurationException;

public class TransformerFactory extends TransformerFactoryImpl {
    Logger logger = Logger.getLogger(this.getClass().getName());
    public TransformerFactory() {
        logger.fine("using TransformerFactory:" + org.belritra.xml.security.transform.TransformerFactory.class.getName());
        try {
            setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
            setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
            setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
        } catch (TransformerConfigurationException e) {
            // setFeature declares a checked exception; rethrowing it unchecked makes a rejected
            // feature fail construction instead of leaving a partly configured factory.
            throw new RuntimeException(e);
        }
    }
}
