/*
 * Declares no methods, so implementing it adds no behavior.
 */
package com.quarira.transkey;

public interface ITransKeyCallbackListener {
}
