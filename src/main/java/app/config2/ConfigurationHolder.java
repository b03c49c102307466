package app.config2;

public interface ConfigurationHolder extends MessageLiteOrBuilder {
	 
	 void setCallback(CodedOutput callback);

	CloneableBase getSibling();
	ByteSink getConfig();
	int getDepth();
	CloneableBase getParent();
}
