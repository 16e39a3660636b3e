// Stand-in for the yettiesoft cloud-certificate client (not served): a model the app only passes on.
package com.yettiesoft.cloud.models;

public class AquireAcceptanceUserInfo {
}
