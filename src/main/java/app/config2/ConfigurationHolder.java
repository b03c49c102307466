/*
 * Message view exposing sibling, parent, config sink and depth, plus a setter for an output
 * callback.
 */
package app.config2;

import app.ads2.CodedOutput;

public interface ConfigurationHolder extends MessageLiteOrBuilder {
	 
	 void setCallback(CodedOutput callback);

	CloneableBase getSibling();
	ByteSink getConfig();
	int getDepth();
	CloneableBase getParent();

    @Override
    ConfigurationHolder getDefaultInstanceForType();
}
