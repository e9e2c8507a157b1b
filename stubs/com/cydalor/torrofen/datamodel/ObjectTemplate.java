// Stand-in for com.cydalor.torrofen.datamodel.ObjectTemplate of the closed TorroFen TR-069 SDK (data-model template; the first-commit files only pass it along).
package com.cydalor.torrofen.datamodel;

public class ObjectTemplate {
}
