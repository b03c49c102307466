/*
 * Holds one named profile's filter state and turns it into a RangeMessage. The state is four
 * collections keyed by an integer index: two bit sets of boolean results, a map of latest
 * timestamps and a map of time lists. merge folds a Condition's values into them, and toProto
 * snapshots them as the end Position, with any Position given at construction as the start. The
 * dirty flag, which becomes the message's inclusive field, is false for a restored profile and
 * true for a fresh one.
 */
package app.analytics;

import androidx.collection.ArrayMap;

import app.config2.ConsentProvider;
import app.config2.EventTime;
import app.config2.Position;
import app.config2.RangeMessage;
import app.config2.Timestamp;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ClientProfile {
    public final RetryComponent context;
    public String name;
    public BitSet trueKeys;
    public BitSet definedKeys;
    public Map<Integer, Long> timestamps;
    public Map<Integer, List<Long>> eventTimes;
    /**
     * Position loaded with the profile; written as the message's start only when non-null.
     */
    public Position stateProto;
    public boolean dirty;

    /**
     * Builds a RangeMessage with the given sequence, the dirty flag as inclusive, the stored
     * Position as start and a fresh Position from the current collections as end. Every setter is
     * preceded by the same built check on its builder.
     */
    public final RangeMessage toProto(int sequence) {
        RangeMessage.Builder rangeResult = (RangeMessage.Builder) RangeMessage.DEFAULT_INSTANCE.createBuilder();
        // A builder copies its message before the first change after it was built.
        if (rangeResult.isBuilt) {
            rangeResult.copyOnWrite();
            rangeResult.isBuilt = false;
        }
        RangeMessage.setSequence((RangeMessage) rangeResult.instance, sequence);
        if (rangeResult.isBuilt) {
            rangeResult.copyOnWrite();
            rangeResult.isBuilt = false;
        }
        RangeMessage.setInclusive((RangeMessage) rangeResult.instance, this.dirty);
        if (this.stateProto != null) {
            if (rangeResult.isBuilt) {
                rangeResult.copyOnWrite();
                rangeResult.isBuilt = false;
            }
            RangeMessage.setStart((RangeMessage) rangeResult.instance, this.stateProto);
        }

        Position.Builder start = (Position.Builder) Position.DEFAULT_INSTANCE.createBuilder();
        // Bit sets go in through NetworkState.toLongList, trueKeys before definedKeys.
        List<Long> trueKeyList = NetworkState.toLongList(this.trueKeys);
        if (start.isBuilt) {
            start.copyOnWrite();
            start.isBuilt = false;
        }
        Position.setTrueKeys((Position) start.instance, trueKeyList);
        List<Long> definedKeyList = NetworkState.toLongList(this.definedKeys);
        if (start.isBuilt) {
            start.copyOnWrite();
            start.isBuilt = false;
        }
        Position.setDefinedKeys((Position) start.instance, definedKeyList);
        ArrayList timestampList;
        // A null timestamp map is passed on as a null list, unlike a null event-time map below,
        // which becomes an empty list.
        if (this.timestamps == null) {
            timestampList = null;
        } else {
            timestampList = new ArrayList(this.timestamps.size());
            Iterator iterator = this.timestamps.keySet().iterator();

            while(iterator.hasNext()) {
                Integer eventId = (Integer)iterator.next();
                Timestamp.Builder eventBuilder = (Timestamp.Builder) Timestamp.DEFAULT_INSTANCE.createBuilder();
                int id = eventId;
                if (eventBuilder.isBuilt) {
                    eventBuilder.copyOnWrite();
                    eventBuilder.isBuilt = false;
                }
                Timestamp.setSequence((Timestamp) eventBuilder.instance, id);
                long value = ((Long)this.timestamps.get(id)).longValue();
                if (eventBuilder.isBuilt) {
                    eventBuilder.copyOnWrite();
                    eventBuilder.isBuilt = false;
                }
                Timestamp.setTimestamp((Timestamp) eventBuilder.instance, value);
                timestampList.add((Timestamp)eventBuilder.build());
            }
        }

        if (start.isBuilt) {
            start.copyOnWrite();
            start.isBuilt = false;
        }
        Position.setTimestamps((Position) start.instance, timestampList);
        List eventTimeList;
        if (this.eventTimes == null) {
            eventTimeList = Collections.emptyList();
        } else {
            eventTimeList = new ArrayList(this.eventTimes.size());
            Iterator iterator = this.eventTimes.keySet().iterator();

            while(iterator.hasNext()) {
                Integer eventTimeId = (Integer)iterator.next();
                EventTime.Builder eventTimeBuilder = (EventTime.Builder)EventTime.DEFAULT_INSTANCE.createBuilder();
                int id = eventTimeId;
                if (eventTimeBuilder.isBuilt) {
                    eventTimeBuilder.copyOnWrite();
                    eventTimeBuilder.isBuilt = false;
                }
                EventTime.setSequence((EventTime) eventTimeBuilder.instance, id);
                List times = (List)this.eventTimes.get(eventTimeId);
                if (times != null) {
                    // Sorting happens in place, so the profile's own lists stay sorted after
                    // serialization; a null list leaves the EventTime with only its sequence.
                    Collections.sort(times);
                    if (eventTimeBuilder.isBuilt) {
                        eventTimeBuilder.copyOnWrite();
                        eventTimeBuilder.isBuilt = false;
                    }
                    EventTime.setTimes((EventTime) eventTimeBuilder.instance, times);
                }

                eventTimeList.add((EventTime)eventTimeBuilder.build());
            }
        }

        if (start.isBuilt) {
            start.copyOnWrite();
            start.isBuilt = false;
        }
        Position.setEventTimes((Position) start.instance, eventTimeList);
        if (rangeResult.isBuilt) {
            rangeResult.copyOnWrite();
            rangeResult.isBuilt = false;
        }
        RangeMessage.setEnd((RangeMessage) rangeResult.instance, (Position)start.build());
        return (RangeMessage)rangeResult.build();
    }

    /**
     * Folds one Condition into the state at the index it reports. Each of the four values is
     * applied only when non-null; the time steps dereference their maps, which must then be
     * non-null.
     */
    public final void merge(Condition existing) {
        int id = existing.getIndex();
        if (existing.boolValue != null) {
            // boolValue drives definedKeys and altBoolValue drives trueKeys; each sets or clears
            // the bit to match.
            this.definedKeys.set(id, existing.boolValue);
        }

        if (existing.altBoolValue != null) {
            this.trueKeys.set(id, existing.altBoolValue);
        }

        if (existing.timeMillis != null) {
            Long timeSeconds = (Long)this.timestamps.get(id);
            // Milliseconds become whole seconds and replace the stored value only when later:
            // stored 1700 with 1700999 ms gives 1700, so nothing changes; 1701000 ms gives 1701
            // and replaces it.
            long newTimestamp = existing.timeMillis / 1000L;
            if (timeSeconds == null || newTimestamp > timeSeconds) {
                this.timestamps.put(id, newTimestamp);
            }
        }

        if (existing.timeSeconds != null) {
            List<Long> times = (List)this.eventTimes.get(id);
            if (times == null) {
                times = new ArrayList();
                this.eventTimes.put(id, times);
            }

            // A default Condition discards earlier times before adding its own.
            if (existing.isDefault()) {
                ((List)times).clear();
            }

            ConsentProvider.refresh();
            // With the consent flag set for this profile's name, an alternate Condition also
            // clears the list.
            if (this.context.config.settings.hasSetting(this.name, Constants.CONSENT_FLAG) && existing.isAlternate()) {
                ((List)times).clear();
            }

            // timeSeconds is divided by 1000 the same way as timeMillis.
            long newTime = existing.timeSeconds / 1000L;
            ConsentProvider.refresh();
            // With the flag set, a time already in the list is not added again; without it,
            // merging timeSeconds 5000 twice for a non-default condition gives [5, 5].
            if (this.context.config.settings.hasSetting(this.name, Constants.CONSENT_FLAG)) {
                if (!((List)times).contains(newTime)) {
                    ((List)times).add(newTime);
                    return;
                }
            } else {
                ((List)times).add(existing.timeSeconds / 1000L);
            }
        }

    }

    /**
     * Restores a stored profile: the bit sets and timestamp map are the same objects passed in,
     * each single stored time becomes a one-element list, and the profile starts clean with proto
     * as its start.
     */
    public ClientProfile(RetryComponent context, String name, Position proto, BitSet trueKeys, BitSet definedKeys, Map<Integer, Long> timestamps, Map<Integer, Long> eventTimes, SwitchMaps config) {
        this.context = context;
        this.name = name;
        this.trueKeys = trueKeys;
        this.definedKeys = definedKeys;
        this.timestamps = timestamps;
        this.eventTimes = new ArrayMap<>();
        if (eventTimes != null) {
            Iterator iterator = eventTimes.keySet().iterator();

            while(iterator.hasNext()) {
                Integer eventId = (Integer)iterator.next();
                List<Long> eventList = new ArrayList();
                eventList.add((Long)eventTimes.get(eventId));
                this.eventTimes.put(eventId, eventList);
            }
        }

        this.dirty = false;
        this.stateProto = proto;
    }

    /**
     * Starts an empty profile marked dirty, with no start position, so toProto leaves start unset.
     */
    public ClientProfile(RetryComponent context, String name, SwitchMaps config) {
        this.context = context;
        this.name = name;
        this.dirty = true;
        this.trueKeys = new BitSet();
        this.definedKeys = new BitSet();
        this.timestamps = new ArrayMap<>();
        this.eventTimes = new ArrayMap<>();
    }
}
