// Stands in for the RongCloud IM kit (io.rong.imkit.DefaultExtensionModule): the built-in chat input
// bar module, registered by default.
package io.rong.imkit;

public class DefaultExtensionModule implements IExtensionModule {
}
