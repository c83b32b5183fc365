/*
 * Prints a fixed version string to standard output when run.
 */
package air.com.nwg.WortSalatEN;

public class GetVersionCode {

	public static void main(String[] args) {
		System.out.println("2.7.4");
	}
}
