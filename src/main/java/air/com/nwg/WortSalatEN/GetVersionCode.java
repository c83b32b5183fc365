package air.com.nwg.WortSalatEN;

public class GetVersionCode {

	public static void main(String[] args) {
		// Prints the fixed version string to standard output; nothing else is read or computed.
		String roundVersion = "2.7.4";
		System.out.println(roundVersion);
	}
}
