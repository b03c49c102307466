/*
 * Runs a HashCodeTask on the owner's executor for an incoming message, but only when the owner
 * matches the hash code in the arguments.
 */
package app.ads2;

import java.util.Map;

public final class EventHandler implements AttributeHandler<Object> {

  public final HashCodeMatcher owner;

  public EventHandler(HashCodeMatcher owner) {
    this.owner = owner;
  }

  @Override
  public void handle(Object message, Map<String, String> args) {
    if(!owner.matchesHashCode(args)) {
      return;
    }
    owner.executor.execute(new HashCodeTask(this));
  }
}
