// Stand-in for the yettiesoft cloud-certificate client (not served): how a phone number is proven.
package com.yettiesoft.cloud;

public enum PhoneNumberProofMethod {
	MO_SMS, MT_SMS
}
