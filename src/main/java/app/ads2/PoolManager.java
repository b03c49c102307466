/*
 * Keeps pools of AdHolder2 objects, one pool per key, in a concurrent map that holds at most
 * config.maxPools pools. release stores a holder in its key's pool, creating the pool and first
 * evicting another pool when the map is full; acquire takes a holder back out. On every call the
 * pool is touched and its expired entries are dropped. The pool's callback flags are then copied
 * and reset, and for release so are the statistics flags. The copy is sent as a ModuleRegistry
 * message through the holder's request, and dumpState prints a slot diagram when debug output is
 * enabled.
 */
package app.ads2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PoolManager implements PoolCollection {
    /**
     * Pools are looked up by key equality, so two requests with equal keys share one pool.
     */
    public final ConcurrentHashMap<EqualityContract, Pool> pools;
    public PoolConfig config;
    public PoolStatistics statistics;

    /**
     * Writes one line per pool, with "[O]" for each active slot and "[ ]" for each free slot up to
     * poolCapacity. For example, capacity 3 with 1 active gives "[O][ ][ ]". The pool's callback
     * description follows each line.
     */
    public final void dumpState() {
        if (!(PoolConfig.isDebugEnabled())) return;
        StringBuilder builder = new StringBuilder();
        builder.append(config.name).append(" PoolCollection").append(statistics.summary());
        int i = 0;
        for(Map.Entry<EqualityContract, Pool>entry : pools.entrySet()) {
            builder.append(++i).append(". ").append(entry.getValue()).append("#").append(entry.getKey().hashCode()).append("    ");
            for (int j = 0; j < entry.getValue().activeCount(); j++) {
                builder.append("[O]");
            }
            for (int j = entry.getValue().activeCount(); j < config.poolCapacity; j++) {
                builder.append("[ ]");
            }
            builder.append("\n");
            builder.append(entry.getValue().callback.describe()).append("\n");
        }
        // Numbered empty lines pad the output up to maxPools, so with maxPools 4 and 2 pools it
        // adds "3." and "4.".
        while (i < config.maxPools) {
            builder.append(++i).append(".\n");
        }
        AppServices.Logger2.log(builder.toString());
    }

    /**
     * An unknown key only increments unknownPools. For a known key, expired entries are dropped
     * before the head of the queue is taken, so an expired holder is never returned. A hit
     * increments the pool's hits and sets its enabled flag, and an empty queue counts as a miss.
     */
    public final synchronized AdHolder2<?> acquire(EqualityContract key) {
        AdHolder2<?> result = null;
        Pool pool = pools.get(key);
        if (pool != null) {
            pool.callback.touch();
            pool.evictExpired();
            if (!pool.queue.isEmpty()) {
                result = (AdHolder2<?>)pool.queue.remove();
                if (result != null) {
                    pool.callback.hits++;
                    pool.callback.flags.enabled = true;
                }
            }
            if (result == null) {
                statistics.misses++;
            }
            // The flags are copied before they are reset, so the logged record keeps this call's
            // values while the next record starts from disabled and zero.
            CopyableFlags flags = (CopyableFlags)pool.callback.flags.clone();
            pool.callback.flags.enabled = false;
            pool.callback.flags.count = 0;
            // With a null result logEvent builds no message and only dumps state.
            logEvent(result, flags);
        } else {
            statistics.unknownPools++;
            logEvent(null, null);
        }
        return result;
    }

    public final boolean hasCapacity(EqualityContract key) {
        // A key with no pool yet reports capacity, because release would create a fresh pool for
        // it.
        boolean result = true;
        synchronized (this) {
            Pool pool = pools.get(key);
            if (pool != null) {
                result = pool.activeCount() < config.poolCapacity;
            }
        }
        return result;
    }

    /**
     * A message is built only when holder is non-null, and in that case flags must be non-null
     * too; acquire always passes both together.
     */
    public final void logEvent(AdHolder2<?> holder, CopyableFlags flags) {
        if (holder != null) {
            ModuleRegistry.Builder builder = ModuleRegistry.newBuilder();
            ModuleRegistry.Header.Builder internalHeaderBuilder = ModuleRegistry.Header.newBuilder();
            internalHeaderBuilder.setStorage(ModuleRegistry.Storage.IN_MEMORY);
            ModuleRegistry.Config.Builder configBuilder = (ModuleRegistry.Config.Builder) ModuleRegistry.Config.DEFAULT_INSTANCE.newBuilder();
            // a builder that was already built must copy its message before it is changed
            if (configBuilder.isBuilt) {
                configBuilder.copyOnWrite();
                configBuilder.isBuilt = false;
            }
            // The enabled flag and count from the snapshot become the Config part of the header,
            // stored as IN_MEMORY.
            ModuleRegistry.Config.setEnabled(configBuilder.message, (boolean)flags.enabled);
            if (configBuilder.isBuilt) {
                configBuilder.copyOnWrite();
                configBuilder.isBuilt = false;
            }
            ModuleRegistry.Config.setCount(configBuilder.message, flags.count);
            internalHeaderBuilder.setConfig(configBuilder);
            builder.setHeader(internalHeaderBuilder);
            ModuleRegistry r = builder.build();
            holder.request.priority.log(r);
        }
        dumpState();
    }

    public final synchronized boolean release(EqualityContract key, AdHolder2<?> holder) {
        boolean result = false;
        Pool pool = pools.get(key);
        // The holder is stamped with a fresh timestamp before any capacity check, so it is stamped
        // even when it is then rejected.
        holder.timestamp = ((AppServices.DefaultUriResolver) Executors2.ServiceLocator.instance.uriResolver).create();
        if (pool == null) {
            // ttlSeconds is turned into milliseconds, so 30 seconds gives 30000.
            pool = new Pool(config.poolCapacity, config.ttlSeconds * 1000);
            // Eviction runs before put only when the map is exactly at maxPools, which keeps the
            // map from growing past that size.
            if (pools.size() == config.maxPools) {
                Map.Entry<EqualityContract, Pool> chosen = null;
                long chosenAt = Long.MAX_VALUE;
                // evictionPolicy is 1-based and is mapped through ORDINAL_MAP. Case 1 removes the
                // pool with the oldest lastAccess, case 2 the oldest createdAt, and case 3 the
                // fewest uses. Because the comparisons are strict, a tie keeps the first candidate
                // met in iteration order.
                switch (RequestTypeMap.ORDINAL_MAP[config.evictionPolicy - 1]) {
                    case 1:
                        for (Map.Entry<EqualityContract, Pool> candidate : pools.entrySet()) {
                        if (candidate.getValue().callback.lastAccess < chosenAt) {
                            chosenAt = candidate.getValue().callback.lastAccess;
                            chosen = candidate;
                        }
                    }
                        if (chosen != null) {
                            pools.remove(chosen.getKey());
                        }
                        break;
                    case 2:
                        for (Map.Entry<EqualityContract, Pool> candidate : pools.entrySet()) {
                            if (candidate.getValue().callback.createdAt < chosenAt) {
                                chosenAt = candidate.getValue().callback.createdAt;
                                chosen = candidate;
                            }
                        }
                        if (chosen != null) {
                            pools.remove(chosen.getKey());
                        }
                        break;
                    case 3:
                        int min = Integer.MAX_VALUE;
                        for (Map.Entry<EqualityContract, Pool> candidate : pools.entrySet()) {
                            if (candidate.getValue().callback.uses < min) {
                                min = candidate.getValue().callback.uses;
                                chosen = candidate;
                            }
                        }
                        if (chosen != null) {
                            pools.remove(chosen.getKey());
                        }
                        break;
                        default:
                            break;
                }
                // The eviction count and flagTwo are set whenever the map was full, whichever
                // branch ran.
                statistics.evictions++;
                statistics.flags.flagTwo = true;
            }
            pools.put(key, pool);
            statistics.creations++;
            statistics.flags.flagOne = true;
        }
        pool.callback.touch();
        pool.evictExpired();
        // Expired entries were just dropped, so they no longer take up space. A queue at full
        // capacity rejects the holder and returns false without adding it.
        if (pool.queue.size() == pool.capacity) {
            result = false;
        } else {
            result = true;
            pool.queue.add(holder);
        }
        // Every release counts as a request, whether it is accepted or rejected.
        statistics.requests++;
        // The statistics flags are copied and then cleared, so each logged message reports only
        // the creations and evictions since the previous release.
        StatisticsFlags stats = (StatisticsFlags)statistics.flags.clone();
        statistics.flags.flagOne = false;
        statistics.flags.flagTwo = false;
        // Only the count from the pool's flag snapshot goes into the message, but the enabled flag
        // is still reset.
        CopyableFlags key0 = (CopyableFlags)pool.callback.flags.clone();
        pool.callback.flags.enabled = false;
        pool.callback.flags.count = 0;
        ModuleRegistry.Builder _message = ModuleRegistry.newBuilder();
        ModuleRegistry.Header.Builder _header = ModuleRegistry.Header.newBuilder();
        _header.setStorage(ModuleRegistry.Storage.IN_MEMORY);
        ModuleRegistry.PoolMessage.Builder poolBuilder = (ModuleRegistry.PoolMessage.Builder) ModuleRegistry.PoolMessage.DEFAULT_INSTANCE.newBuilder();
        if (poolBuilder.isBuilt) {
            poolBuilder.copyOnWrite();
            poolBuilder.isBuilt = false;
        }
        ModuleRegistry.PoolMessage.setFlagOne(poolBuilder.message, (boolean)stats.flagOne);
        if (poolBuilder.isBuilt) {
            poolBuilder.copyOnWrite();
            poolBuilder.isBuilt = false;
        }
        ModuleRegistry.PoolMessage.setFlagTwo(poolBuilder.message, (boolean)stats.flagTwo);
        if (poolBuilder.isBuilt) {
            poolBuilder.copyOnWrite();
            poolBuilder.isBuilt = false;
        }
        ModuleRegistry.PoolMessage.setCount(poolBuilder.message, key0.count);
        if (_header.isBuilt) {
            _header.copyOnWrite();
            _header.isBuilt = false;
        }
        // The pool message carries flagOne, flagTwo and the count, and it is stored in the header
        // next to the IN_MEMORY storage tag.
        ModuleRegistry.Header.setPool(_header.message, (ModuleRegistry.PoolMessage) poolBuilder.build());
        _message.setHeader(_header);
        ModuleRegistry _item = (ModuleRegistry)_message.build();
        // Releases are logged through logInsert, while acquires go through log.
        holder.request.priority.logInsert(_item);
        dumpState();
        return result;
    }

    public PoolManager(PoolConfig config) {
        pools = new ConcurrentHashMap<>(config.poolCapacity);
        this.config = config;
        statistics = new PoolStatistics();
    }

    /**
     * The key combines the request, the ad unit id, the phone type from a fresh device snapshot,
     * the configured version and the logger.
     */
    @Deprecated
    public final EqualityContract createKey(AdRequestParcel request, String adUnitId, ValueParcelable logger) {
        ContextSnapshot ctx = ((DeviceInfo)new DeviceInfo(config.context)).toSnapshot();
        return new PoolKey(request, adUnitId, ctx.phoneType, config.version, logger);
    }

    public final PoolConfig getConfig() {
        return config;
    }
}
