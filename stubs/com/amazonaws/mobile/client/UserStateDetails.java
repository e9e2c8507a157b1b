// Stand-in for com.amazonaws.mobile.client.UserStateDetails (AWS Mobile Client): only the type, no member is called.
package com.amazonaws.mobile.client;

public class UserStateDetails {
}
