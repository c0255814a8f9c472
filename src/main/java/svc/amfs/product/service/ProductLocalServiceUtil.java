/*
 * Reads product records from the cms-products.json resource beside this class and returns those
 * that pass a type, category and self-exclusion filter. The resource is parsed again on every
 * call, and themeDisplay is not read. The short overload fixes category to any and excludes the
 * given plan.
 */
package svc.amfs.product.service;

import api.amfs.content.dto.CmsProductModel;

import com.google.gson.Gson;
import com.liferay.portal.kernel.theme.ThemeDisplay;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class ProductLocalServiceUtil {

	public static List<CmsProductModel> getCmsRelatedProducts(ThemeDisplay themeDisplay, String planCode, String productType, String category, boolean includeSelf) throws IOException {
		List<CmsProductModel> products = new ArrayList<>();
		// If the resource is absent, getResourceAsStream yields null and the reader constructor
		// throws before any parsing.
		try (InputStreamReader reader = new InputStreamReader(ProductLocalServiceUtil.class.getResourceAsStream("cms-products.json"))) {
			for (CmsProductModel product : new Gson().fromJson(reader, CmsProductModel[].class)) {
				// A null productType or category matches every product; with includeSelf false, a
				// product whose plan code equals planCode is dropped, and a product with no plan
				// code throws NullPointerException here.
				if ((productType == null || productType.equals(product.getProductType())) && (category == null || category.equals(product.getCategory())) && (includeSelf || !product.getPlanCode().equals(planCode))) {
					products.add(product);
				}
			}
		}
		return products;
	}

	public static List<CmsProductModel> getCmsRelatedProducts(ThemeDisplay themeDisplay, String planCode, String productType) throws IOException {
		// With planCode "S01", the result holds every product of productType in any category
		// except S01 itself.
		return getCmsRelatedProducts(themeDisplay, planCode, productType, null, false);
	}
}
