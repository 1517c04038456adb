/*
 * Stores four untyped values and casts them differently in each role. As a Consumer2, accept reads
 * them as a tag, chain, keyset response and secure channel, and passes them with the consumed
 * object to TagOps.processObject. As a reactive-streams Publisher, subscribe reads them as a
 * coroutine scope, a coroutine context and two functions for the kotlinx publish helper. An
 * instance therefore works only in the role whose types its constructor received.
 */
package com.assaabloy.seos.ake;

import com.assaabloy.seos.access.domain.SeosTag;
import com.assaabloy.seos.access.domain.WritableSeosObject;
import com.assaabloy.seos.session.SecureChannel;
import com.assaabloy.seos.codec.Consumer2;
import com.assaabloy.seos.session.keyset.Response2;
import com.assaabloy.seos.session2.Chain;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.reactive.PublishKt;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class PublisherBinding implements Consumer2, Publisher {
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public PublisherBinding(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void accept(Object obj) {
        TagOps.processObject((SeosTag) first, (Chain) second, (Response2) third, (SecureChannel) fourth,
                (WritableSeosObject) obj);
    }

    @Override
    public void subscribe(Subscriber subscriber) {
        PublishKt.a((CoroutineScope) first, (CoroutineContext) second, (Function2) third, (Function2) fourth, subscriber);
    }
}
