/*
 * Holds a package name and its display label, set once in the constructor and read back through
 * two getters.
 */
package sk.quarofen.SimpleLorneViaWidget;

public class ApplicationPackageInfo {
			
	private String pckgClassName;
	private String pckgAppName;
	
	public ApplicationPackageInfo(String pckgClassName, String pckgAppName) {
		this.pckgClassName = pckgClassName;
		this.pckgAppName = pckgAppName;
	}
	
	public String getPackageClassName(){
		return this.pckgClassName;
	}
	
	public String getPackageApplicatonName(){
		return this.pckgAppName;
	}
}
