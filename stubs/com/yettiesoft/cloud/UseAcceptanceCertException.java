// Stand-in for the yettiesoft cloud-certificate client (not served): an acceptance (delegated) certificate can't be used here.
package com.yettiesoft.cloud;

public class UseAcceptanceCertException extends Exception {
	public UseAcceptanceCertException() {
		super("an acceptance (delegated) certificate can't be used here");
	}
}
