/*
 * Captures standard output while GetVersionCode.main runs, puts the real stream back, then checks
 * that exactly 2.7.4 was printed.
 */
package air.com.nwg.WortSalatEN;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class GetVersionCodeTest
{
	@Test
	public void printsVersion()
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out));
		GetVersionCode.main(new String[0]);
		System.setOut(stdout);
		assertEquals("2.7.4", out.toString().trim());
	}
}
