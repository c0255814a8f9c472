/*
 * Serves the relatedProductResource command of the related-product portlet: it reads a plan code
 * and a syariah flag from the request, asks the product service for related CMS products, and
 * writes them back as JSON. A five-argument service lookup is tried first. If it throws or gives a
 * null result, the three-argument lookup runs with the same theme display, plan code and product
 * type. Failures outside the inner try are logged and answered with a true return instead of
 * false.
 */
package web.amfscp.related.product.resource;

import api.amfs.content.dto.CmsProductModel;
import api.common.amfscp.util.GsonUtil;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCResourceCommand;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.kernel.util.WebKeys;

import java.util.List;

import javax.portlet.PortletException;
import javax.portlet.ResourceRequest;
import javax.portlet.ResourceResponse;

import org.osgi.service.component.annotations.Component;

import svc.amfs.product.service.ProductLocalServiceUtil;
import web.amfscp.related.product.constants.RelatedProductWebPortletKeys;

@Component(property = { "javax.portlet.name=" + RelatedProductWebPortletKeys.RELATEDPRODUCTWEB,
"mvc.command.name=relatedProductResource" }, service = MVCResourceCommand.class)
public class RelatedProductResource implements MVCResourceCommand {

	private Log log = LogFactoryUtil.getLog(this.getClass());
	
	@Override
	public boolean serveResource(ResourceRequest resourceRequest, ResourceResponse resourceResponse) throws PortletException {
		try {
			log.info("get retaled product - start");
			
			ThemeDisplay themeDisplay = (ThemeDisplay) resourceRequest.getAttribute(WebKeys.THEME_DISPLAY);
			
			final String planCode = ParamUtil.getString(resourceRequest, "planCode", null);
			// A missing flag reads as false, so productType stays null and null is what both
			// lookups receive.
			boolean isSyariah = ParamUtil.getBoolean(resourceRequest, "isSyariah");
			String productType = null;
			if(isSyariah) {
				productType = RelatedProductWebPortletKeys.TYPE_SYARIAH;
			}
			
			log.info("get retaled product - planCode: " + (Validator.isNotNull(planCode) ? planCode : "NULL"));
			
			List<CmsProductModel> products = null;
			
			try {
				// Exceptions are only logged here, so the fallback lookup below still runs.
				products = ProductLocalServiceUtil.getCmsRelatedProducts(themeDisplay, planCode, productType, null, false);
			}catch(Exception e) {
				log.error("Error when getCmsRelatedProducts :" + e.getMessage(),e);
			}
			
			// Fall back to the shorter lookup when the first one failed
			if(Validator.isNull(products)) {
				products = ProductLocalServiceUtil.getCmsRelatedProducts(themeDisplay, planCode, productType);
			}
			
			String json = GsonUtil.toJson(products);
			log.info("json > " + json);
			
			resourceResponse.getWriter().println(json);
			
			log.info("get retaled product - end");
			
			
			
			return false;
		} catch (Exception e) {
			// This catches errors from the fallback lookup, the JSON conversion or the writer.
			log.error("Error Occured By :"+e.getMessage(),e);
			return true;
		}
	}

}
