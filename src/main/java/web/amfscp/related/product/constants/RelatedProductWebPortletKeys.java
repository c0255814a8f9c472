/*
 * Shared constants for the related-product portlet: its portlet name, display category, and the
 * product type sent for syariah lookups.
 */
package web.amfscp.related.product.constants;

public class RelatedProductWebPortletKeys { 
	
	public static final String RELATEDPRODUCTWEB =
			"web_amfscp_related_product_RelatedProductWebPortlet";
	
	public static final String RELATEDPRODUCTCATEGORY =
			"AMFSCP Related Product";
	
	public static final String TYPE_SYARIAH =
			"SYARIAH";
}
