/*
 * Holds one product record read from JSON, exposing getters only, since Gson fills the private
 * fields directly by name.
 */
package api.amfs.content.dto;

public class CmsProductModel {

	private String planCode;
	private String name;
	private String productType;
	private String category;

	public String getPlanCode() {
		return planCode;
	}

	public String getProductType() {
		return productType;
	}

	public String getCategory() {
		return category;
	}
}
