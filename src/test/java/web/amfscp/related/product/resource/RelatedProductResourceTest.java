/*
 * Checks the related products served for plan S01 by running the example entry point with
 * System.out redirected into a buffer. With isSyariah true, the captured text must name S02 but
 * not S01 or CONVENTIONAL; with false, it must contain CONVENTIONAL.
 */
package web.amfscp.related.product.resource;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import web.amfscp.related.product.RelatedProductExample;

public class RelatedProductResourceTest {

	@Test
	public void servesTheProductsRelatedToThePlan() throws Exception {
		String syariah = serve("true");
		assertTrue(syariah.contains("\"S02\""));
		assertFalse(syariah.contains("\"S01\""));
		assertFalse(syariah.contains("CONVENTIONAL"));
		assertTrue(serve("false").contains("CONVENTIONAL"));
	}

	private String serve(String isSyariah) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			RelatedProductExample.main(new String[] {"S01", isSyariah});
		} finally {
			// Restored in finally so that a throwing main does not leave later output redirected.
			System.setOut(out);
		}
		// Decodes the captured bytes with the platform default charset.
		return bytes.toString();
	}
}
