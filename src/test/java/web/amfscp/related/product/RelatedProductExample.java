// Plays the Liferay portal's part.
package web.amfscp.related.product;

import com.liferay.portal.kernel.util.Props;
import com.liferay.portal.kernel.util.PropsUtil;

import java.io.PrintWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import javax.portlet.ResourceRequest;
import javax.portlet.ResourceResponse;

import web.amfscp.related.product.resource.RelatedProductResource;

public class RelatedProductExample {

	public static void main(String[] args) throws Exception {
		// Every Props lookup answers null, so any PropsUtil read made while serving gets null.
		PropsUtil.setProps(proxy(Props.class, (proxy, method, methodArgs) -> null));
		ResourceRequest request = proxy(ResourceRequest.class, (proxy, method, methodArgs) -> {
			if (method.getName().equals("getParameter")) {
				// Only the planCode and isSyariah parameters get answers, from args[0] and
				// args[1], so main needs two arguments such as {"S01", "true"}.
				return methodArgs[0].equals("planCode") ? args[0] : methodArgs[0].equals("isSyariah") ? args[1] : null;
			}
			return null;
		});
		// Output goes to the current System.out through a writer that flushes on println, which
		// lets callers capture it by swapping System.out first.
		ResourceResponse response = proxy(ResourceResponse.class, (proxy, method, methodArgs) -> method.getName().equals("getWriter") ? new PrintWriter(System.out, true) : null);
		new RelatedProductResource().serveResource(request, response);
	}

	/**
	 * Returns a dynamic proxy for a single interface; a handler returning null for a
	 * primitive-returning method makes that call throw.
	 */
	private static <T> T proxy(Class<T> type, InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
	}
}
