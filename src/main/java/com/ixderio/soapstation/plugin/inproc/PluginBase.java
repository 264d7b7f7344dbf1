package com.ixderio.soapstation.plugin.inproc;

import com.ixderio.soapstation.engine.XPathEvaluator;
import com.ixderio.util.DomUtil;

import java.util.Collection;
import java.util.Map;

import org.apache.xml.utils.PrefixResolverDefault;
import org.apache.xpath.XPath;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Base for in-process plugins. It parses the SETTINGS string into a DOM, keeps the root, and reads
 * the key from its "id" child.
 */
public class PluginBase implements IPluginInfo, IInit { 
	protected String        itsKeyId;
	protected Element       itsSettingRoot;

    /**
     * Settings load here and again in getPluginInfo. Each load overwrites the stored key and root.
     */
    public void init(IInitContext ctx) throws Exception {
    	// if a plugin does not use the settings plugin, just override this
    	// and get the setting string from the context.
    	loadSettings(ctx.getSettings());
    }
    
    public void destroy(IDestroyContext ctx) throws Exception {
    	// nothing to release; subclasses may override
    }

    public void getPluginInfo(IPluginInfoContext ctx) throws Exception {
    	// if a plugin does not use the settings plugin, just override this
    	// and get the setting string from the context.
    	loadSettings(ctx.getSettings());
    	
    	// If SETTINGS was null or empty, the key is whatever an earlier load left, or null if
    	// none.
    	ctx.setKey(itsKeyId);
    }
   
    protected void loadSettings(ISettings settingsPlugin) throws Exception {
    	String sParms = settingsPlugin.getSetting("SETTINGS");
    	// A null or empty SETTINGS value leaves itsKeyId and itsSettingRoot unchanged instead of
    	// clearing them.
    	if ((sParms == null) || (sParms.length() == 0)) {
    		// do nothing
    	} else {
    		loadSettings(sParms);
    	}
    }
    
    /**
     * Protected so subclasses can parse the settings string differently.
     */
    protected Element buildDom(String sParms) throws Exception {
    	return DomUtil.parseSettings(sParms);
    } 
    
    protected void loadSettings(String sParms) throws Exception {
    	Element root = buildDom(sParms);
		
	    itsKeyId = DomUtil.getContentValue( DomUtil.getElement(root, "id") );	    	
    	itsSettingRoot = root;
	}

    /**
     * builds an IXPathEvaluator from the text of the named child element,
     * resolving prefixes against that element
     */
    public static IXPathEvaluator buildXPath(Element parentElement, String path) throws Exception {
    	Element xpathElt = DomUtil.getElement(parentElement, path);
    	String xpath = getStringValue(xpathElt);
    	return buildXPath(xpath, xpathElt);
    }
    
    /**
     * builds an IXPathEvaluator from the given expression, resolving prefixes
     * against the given node; returns null for a blank expression
     */
    public static IXPathEvaluator buildXPath(String sXPath, Node namespaceNode) throws Exception {
    	if ((sXPath == null) || (sXPath.length() == 0)) {
    		return null;
    	} else {
    	    try {
    	    	// now create an XPathEvaluator from the namespace parameters:
    	    	PrefixResolverDefault nsResolver = new PrefixResolverDefault(namespaceNode);
    	    	return new XPathEvaluator(sXPath, null, nsResolver, XPath.SELECT, null);

    	    } catch (Exception e) {
    	    	// Wraps any failure, such as a parse error, with the expression text so the bad
    	    	// setting can be identified.
    	    	throw new Exception("Failed to prepare XPath: " + sXPath, e);
    	    }
    	}
    }

    /* helpers */

    public static String getStringValue(Element parent, String sName) throws Exception {
    	return getStringValue( DomUtil.getElement(parent, sName) );
    }
    
    public static String getStringValue(Element elt) {
    	return DomUtil.getContentValue(elt);
    }
    
    /**
     * Returns null for a null result set. Otherwise the first match must be an Element, or the
     * cast throws ClassCastException.
     */
    public static Element getFirstElement(IXpathResult xpathResults) throws Exception {
    	if (xpathResults == null) {
    		return null;
    	} else {
    		return (Element)xpathResults.getFirstMatch();
    	}
    }
    
    /**
     * Null counts as zero, so callers can loop without a separate null check.
     */
    public static final int size(Object[] obj) {
    	return (obj == null) ? 0 : obj.length;
    }
    
    public static final int size(Collection list) {
    	return (list == null) ? 0 : list.size();
    }
    
    public static final int size(Map list) {
    	return (list == null) ? 0 : list.size();
    }
    
    public static final int size(NodeList list) {
    	return (list == null) ? 0 : list.getLength();
    }

	public static boolean isBlank(String s) {
		return ((s == null) || (s.length() == 0));
	}
	
	/**
	 * Trimming must come before the blank test, since isBlank does not trim. So "   " gives 0 and
	 * " 42 " gives 42. Non-numeric text throws, naming the setting and value.
	 */
	protected static int parseIntSetting(String sValue, String settingName) throws Exception {
		try {
			if (!isBlank(sValue)) {
				sValue = sValue.trim();
			}
			
			if (isBlank(sValue)) {
				return 0;
			} else {
				return Integer.parseInt(sValue);
			}
		} catch (NumberFormatException e) {
			throw new Exception("Failed to convert setting '" + settingName 
					+ "' value '" + sValue + "' to a number: ", e);
		}
	}
	
	/**
	 * Same rules as parseIntSetting, for doubles: blank gives 0, and " 1.5 " gives 1.5.
	 */
	protected static double parseDoubleSetting(String sValue, String settingName) throws Exception {
		try {
			if (!isBlank(sValue)) {
				sValue = sValue.trim();
			}
			
			if (isBlank(sValue)) {
				return 0;
			} else {
				return Double.parseDouble(sValue);
			}
		} catch (NumberFormatException e) {
			throw new Exception("Failed to convert setting '" + settingName 
					+ "' value '" + sValue + "' to a number: ", e);
		}
	}    
	
	/**
	 * SOAP 1.1 envelope namespace URI.
	 */
	public static final String SOAP_URI            = "http://schemas.xmlsoap.org/soap/envelope/";
}
