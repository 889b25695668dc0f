/*
 * Declares an empty public class Host with no members.
 */
package com.renralia.payments.host;

public class Host {
}
