// Stand-in for the yettiesoft cloud-certificate client (not served): what the client needs of the
// app's secure-data holder, to hand out key material wrapped and to let the app unwrap it.
package com.yettiesoft.cloud;

public interface SecureDataInterface {
	byte[] wrap(byte[] plain);

	byte[] getData(byte[] wrapped);
}
