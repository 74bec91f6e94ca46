/*
 * Describes the Modem gRPC service of the emulator control API and gives client and server code
 * for its nine calls: one server-streaming call that sends phone events, and eight unary calls
 * that handle cell info, phone calls, SMS and the clock. Each call has a MethodDescriptor that is
 * built lazily and cached in a static volatile field; the client stubs and the server binding both
 * read these descriptors through their getters. On the client side, a stub sends requests through
 * a Channel. On the server side, bindService wraps an AsyncService in MethodHandlers, and an
 * integer method id picks which service method runs. The getters, getServiceDescriptor and the
 * descriptor suppliers all lock on the same class monitor.
 */
package com.android.emulation.control.incubating;

import com.android.tools.idea.io.grpc.BindableService;
import com.android.tools.idea.io.grpc.CallOptions;
import com.android.tools.idea.io.grpc.Channel;
import com.android.tools.idea.io.grpc.MethodDescriptor;
import com.android.tools.idea.io.grpc.ServerServiceDefinition;
import com.android.tools.idea.io.grpc.ServiceDescriptor;
import com.android.tools.idea.io.grpc.protobuf.ProtoFileDescriptorSupplier;
import com.android.tools.idea.io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import com.android.tools.idea.io.grpc.protobuf.ProtoServiceDescriptorSupplier;
import com.android.tools.idea.io.grpc.protobuf.ProtoUtils;
import com.android.tools.idea.io.grpc.stub.AbstractAsyncStub;
import com.android.tools.idea.io.grpc.stub.AbstractBlockingStub;
import com.android.tools.idea.io.grpc.stub.AbstractFutureStub;
import com.android.tools.idea.io.grpc.stub.AbstractStub;
import com.android.tools.idea.io.grpc.stub.ClientCalls;
import com.android.tools.idea.io.grpc.stub.ServerCalls;
import com.android.tools.idea.io.grpc.stub.StreamObserver;
import com.android.tools.idea.io.grpc.stub.annotations.GrpcGenerated;
import com.android.tools.idea.io.grpc.stub.annotations.RpcMethod;
import com.android.tools.idea.protobuf.Descriptors;
import com.android.tools.idea.protobuf.Empty;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;

/**
 * Holds only static members and nested types, and every cached descriptor in it is shared by all
 * stubs and servers in the process.
 */
@GrpcGenerated
public final class ModemGrpc {

  /**
   * The private constructor stops instantiation, so all access goes through the static getters and
   * factories.
   */
  private ModemGrpc() {}

  /**
   * Prefix of every full method name: generateFullMethodName joins it with a slash, so setCellInfo
   * becomes "android.emulation.control.incubating.Modem/setCellInfo", and the server routes calls
   * by that exact string.
   */
  public static final String SERVICE_NAME = "android.emulation.control.incubating.Modem";

  // Static method descriptors that strictly reflect the proto.
  private static volatile MethodDescriptor<com.android.emulation.control.incubating.CellInfo,
      com.android.emulation.control.incubating.CellInfo> getSetCellInfoMethod;

  /**
   * Lazily builds the unary setCellInfo descriptor the first time it is needed, then returns the
   * cached instance, so every caller compares the same object; CellInfo is marshalled both ways
   * through the protobuf default instance.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "setCellInfo",
      requestType = com.android.emulation.control.incubating.CellInfo.class,
      responseType = com.android.emulation.control.incubating.CellInfo.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<com.android.emulation.control.incubating.CellInfo,
      com.android.emulation.control.incubating.CellInfo> getSetCellInfoMethod() {
    // The volatile field is read into a local, so the fast path costs one volatile read and the
    // method returns the local instead of reading the field again.
    MethodDescriptor<com.android.emulation.control.incubating.CellInfo, com.android.emulation.control.incubating.CellInfo> getSetCellInfoMethod;
    // The first check runs without a lock, so once the field is set, later calls never block.
    if ((getSetCellInfoMethod = ModemGrpc.getSetCellInfoMethod) == null) {
      synchronized (ModemGrpc.class) {
        // The field is checked again under the lock because another thread may have built and
        // stored the descriptor between the first check and taking the monitor; without this, two
        // different descriptor instances could be handed out.
        if ((getSetCellInfoMethod = ModemGrpc.getSetCellInfoMethod) == null) {
          // The descriptor is fully built before the volatile write, so any thread that sees a
          // non-null field also sees a complete object; the local is set in the same statement so
          // it can be returned.
          ModemGrpc.getSetCellInfoMethod = getSetCellInfoMethod =
              MethodDescriptor.<com.android.emulation.control.incubating.CellInfo, com.android.emulation.control.incubating.CellInfo>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "setCellInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  com.android.emulation.control.incubating.CellInfo.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  com.android.emulation.control.incubating.CellInfo.getDefaultInstance()))
              .setSchemaDescriptor(new ModemMethodDescriptorSupplier("setCellInfo"))
              .build();
        }
      }
    }
    // Returns the local, which is non-null on both paths: either it was read from the field or it
    // was just built.
    return getSetCellInfoMethod;
  }

  private static volatile MethodDescriptor<Empty,
      com.android.emulation.control.incubating.CellInfo> getGetCellInfoMethod;

  /**
   * Same lazy pattern as above; getCellInfo takes a protobuf Empty as request and returns
   * CellInfo, so the request marshaller is built from Empty's default instance.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getCellInfo",
      requestType = Empty.class,
      responseType = com.android.emulation.control.incubating.CellInfo.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<Empty,
      com.android.emulation.control.incubating.CellInfo> getGetCellInfoMethod() {
    MethodDescriptor<Empty, com.android.emulation.control.incubating.CellInfo> getGetCellInfoMethod;
    if ((getGetCellInfoMethod = ModemGrpc.getGetCellInfoMethod) == null) {
      synchronized (ModemGrpc.class) {
        if ((getGetCellInfoMethod = ModemGrpc.getGetCellInfoMethod) == null) {
          ModemGrpc.getGetCellInfoMethod = getGetCellInfoMethod =
              MethodDescriptor.<Empty, com.android.emulation.control.incubating.CellInfo>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getCellInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Empty.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  com.android.emulation.control.incubating.CellInfo.getDefaultInstance()))
              .setSchemaDescriptor(new ModemMethodDescriptorSupplier("getCellInfo"))
              .build();
        }
      }
    }
    return getGetCellInfoMethod;
  }

  private static volatile MethodDescriptor<com.android.emulation.control.incubating.Call,
      com.android.emulation.control.incubating.Call> getCreateCallMethod;

  /**
   * Unary createCall descriptor, with Call as both request and response; it is cached in its own
   * field, so it is built separately from the other Call descriptors.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "createCall",
      requestType = com.android.emulation.control.incubating.Call.class,
      responseType = com.android.emulation.control.incubating.Call.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<com.android.emulation.control.incubating.Call,
      com.android.emulation.control.incubating.Call> getCreateCallMethod() {
    MethodDescriptor<com.android.emulation.control.incubating.Call, com.android.emulation.control.incubating.Call> getCreateCallMethod;
    if ((getCreateCallMethod = ModemGrpc.getCreateCallMethod) == null) {
      synchronized (ModemGrpc.class) {
        if ((getCreateCallMethod = ModemGrpc.getCreateCallMethod) == null) {
          ModemGrpc.getCreateCallMethod = getCreateCallMethod =
              MethodDescriptor.<com.android.emulation.control.incubating.Call, com.android.emulation.control.incubating.Call>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "createCall"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  com.android.emulation.control.incubating.Call.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  com.android.emulation.control.incubating.Call.getDefaultInstance()))
              .setSchemaDescriptor(new ModemMethodDescriptorSupplier("createCall"))
              .build();
        }
      }
    }
    return getCreateCallMethod;
  }

  private static volatile MethodDescriptor<com.android.emulation.control.incubating.Call,
      com.android.emulation.control.incubating.Call> getUpdateCallMethod;

  /**
   * Unary updateCall descriptor; it has the same message types as createCall but a different full
   * method name, and the server tells the two apart by that name alone.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "updateCall",
      requestType = com.android.emulation.control.incubating.Call.class,
      responseType = com.android.emulation.control.incubating.Call.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<com.android.emulation.control.incubating.Call,
      com.android.emulation.control.incubating.Call> getUpdateCallMethod() {
    MethodDescriptor<com.android.emulation.control.incubating.Call, com.android.emulation.control.incubating.Call> getUpdateCallMethod;
    if ((getUpdateCallMethod = ModemGrpc.getUpdateCallMethod) == null) {
      synchronized (ModemGrpc.class) {
        if ((getUpdateCallMethod = ModemGrpc.getUpdateCallMethod) == null) {
          ModemGrpc.getUpdateCallMethod = getUpdateCallMethod =
              MethodDescriptor.<com.android.emulation.control.incubating.Call, com.android.emulation.control.incubating.Call>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "updateCall"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  com.android.emulation.control.incubating.Call.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  com.android.emulation.control.incubating.Call.getDefaultInstance()))
              .setSchemaDescriptor(new ModemMethodDescriptorSupplier("updateCall"))
              .build();
        }
      }
    }
    return getUpdateCallMethod;
  }

  private static volatile MethodDescriptor<com.android.emulation.control.incubating.Call,
      Empty> getDeleteCallMethod;

  /**
   * Unary deleteCall descriptor: it takes a Call and answers with Empty, so callers get only
   * completion or an error status back.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "deleteCall",
      requestType = com.android.emulation.control.incubating.Call.class,
      responseType = Empty.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<com.android.emulation.control.incubating.Call,
      Empty> getDeleteCallMethod() {
    MethodDescriptor<com.android.emulation.control.incubating.Call, Empty> getDeleteCallMethod;
    if ((getDeleteCallMethod = ModemGrpc.getDeleteCallMethod) == null) {
      synchronized (ModemGrpc.class) {
        if ((getDeleteCallMethod = ModemGrpc.getDeleteCallMethod) == null) {
          ModemGrpc.getDeleteCallMethod = getDeleteCallMethod =
              MethodDescriptor.<com.android.emulation.control.incubating.Call, Empty>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "deleteCall"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  com.android.emulation.control.incubating.Call.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Empty.getDefaultInstance()))
              .setSchemaDescriptor(new ModemMethodDescriptorSupplier("deleteCall"))
              .build();
        }
      }
    }
    return getDeleteCallMethod;
  }

  private static volatile MethodDescriptor<Empty,
      ActiveCalls> getListCallsMethod;

  /**
   * Unary listCalls descriptor: it takes Empty and returns one ActiveCalls message rather than a
   * stream.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "listCalls",
      requestType = Empty.class,
      responseType = ActiveCalls.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<Empty,
      ActiveCalls> getListCallsMethod() {
    MethodDescriptor<Empty, ActiveCalls> getListCallsMethod;
    if ((getListCallsMethod = ModemGrpc.getListCallsMethod) == null) {
      synchronized (ModemGrpc.class) {
        if ((getListCallsMethod = ModemGrpc.getListCallsMethod) == null) {
          ModemGrpc.getListCallsMethod = getListCallsMethod =
              MethodDescriptor.<Empty, ActiveCalls>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "listCalls"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Empty.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  ActiveCalls.getDefaultInstance()))
              .setSchemaDescriptor(new ModemMethodDescriptorSupplier("listCalls"))
              .build();
        }
      }
    }
    return getListCallsMethod;
  }

  private static volatile MethodDescriptor<com.android.emulation.control.incubating.SmsMessage,
      Empty> getReceiveSmsMethod;

  /**
   * Unary receiveSms descriptor: it takes an SmsMessage and returns Empty.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "receiveSms",
      requestType = com.android.emulation.control.incubating.SmsMessage.class,
      responseType = Empty.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<com.android.emulation.control.incubating.SmsMessage,
      Empty> getReceiveSmsMethod() {
    MethodDescriptor<com.android.emulation.control.incubating.SmsMessage, Empty> getReceiveSmsMethod;
    if ((getReceiveSmsMethod = ModemGrpc.getReceiveSmsMethod) == null) {
      synchronized (ModemGrpc.class) {
        if ((getReceiveSmsMethod = ModemGrpc.getReceiveSmsMethod) == null) {
          ModemGrpc.getReceiveSmsMethod = getReceiveSmsMethod =
              MethodDescriptor.<com.android.emulation.control.incubating.SmsMessage, Empty>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "receiveSms"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  com.android.emulation.control.incubating.SmsMessage.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Empty.getDefaultInstance()))
              .setSchemaDescriptor(new ModemMethodDescriptorSupplier("receiveSms"))
              .build();
        }
      }
    }
    return getReceiveSmsMethod;
  }

  private static volatile MethodDescriptor<Empty,
      Empty> getUpdateClockMethod;

  /**
   * Unary updateClock descriptor, with Empty both ways, so the call carries no data and only its
   * status tells the outcome.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "updateClock",
      requestType = Empty.class,
      responseType = Empty.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<Empty,
      Empty> getUpdateClockMethod() {
    MethodDescriptor<Empty, Empty> getUpdateClockMethod;
    if ((getUpdateClockMethod = ModemGrpc.getUpdateClockMethod) == null) {
      synchronized (ModemGrpc.class) {
        if ((getUpdateClockMethod = ModemGrpc.getUpdateClockMethod) == null) {
          ModemGrpc.getUpdateClockMethod = getUpdateClockMethod =
              MethodDescriptor.<Empty, Empty>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "updateClock"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Empty.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Empty.getDefaultInstance()))
              .setSchemaDescriptor(new ModemMethodDescriptorSupplier("updateClock"))
              .build();
        }
      }
    }
    return getUpdateClockMethod;
  }

  private static volatile MethodDescriptor<Empty,
      PhoneEvent> getReceivePhoneEventsMethod;

  /**
   * The only SERVER_STREAMING descriptor: one Empty request opens a stream of PhoneEvent
   * responses, so both the client stubs and bindService must use the streaming call helpers with
   * it, not the unary ones.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "receivePhoneEvents",
      requestType = Empty.class,
      responseType = PhoneEvent.class,
      methodType = MethodDescriptor.MethodType.SERVER_STREAMING)
  public static MethodDescriptor<Empty,
      PhoneEvent> getReceivePhoneEventsMethod() {
    MethodDescriptor<Empty, PhoneEvent> getReceivePhoneEventsMethod;
    if ((getReceivePhoneEventsMethod = ModemGrpc.getReceivePhoneEventsMethod) == null) {
      synchronized (ModemGrpc.class) {
        if ((getReceivePhoneEventsMethod = ModemGrpc.getReceivePhoneEventsMethod) == null) {
          // Setting the type to SERVER_STREAMING here must agree with the annotation above and
          // with asyncServerStreamingCall in bindService; if they differ, the server would expect
          // the wrong number of responses.
          ModemGrpc.getReceivePhoneEventsMethod = getReceivePhoneEventsMethod =
              MethodDescriptor.<Empty, PhoneEvent>newBuilder()
              .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "receivePhoneEvents"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Empty.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  PhoneEvent.getDefaultInstance()))
              .setSchemaDescriptor(new ModemMethodDescriptorSupplier("receivePhoneEvents"))
              .build();
        }
      }
    }
    return getReceivePhoneEventsMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ModemStub newStub(Channel channel) {
    // This anonymous factory lets AbstractStub make new ModemStub instances, both for the first
    // stub and for the copies made when call options change.
    AbstractStub.StubFactory<ModemStub> factory =
      new AbstractStub.StubFactory<ModemStub>() {
        @Override
        public ModemStub newStub(Channel channel, CallOptions callOptions) {
          return new ModemStub(channel, callOptions);
        }
      };
    // The first stub is built on the given channel with default call options; callers change
    // deadlines or other options on the returned stub, which gives back a new copy.
    return ModemStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ModemBlockingStub newBlockingStub(
      Channel channel) {
    // Factory for blocking stubs, used in the same way as the async one above.
    AbstractStub.StubFactory<ModemBlockingStub> factory =
      new AbstractStub.StubFactory<ModemBlockingStub>() {
        @Override
        public ModemBlockingStub newStub(Channel channel, CallOptions callOptions) {
          return new ModemBlockingStub(channel, callOptions);
        }
      };
    // Returns a blocking stub with default call options; each call on it holds the calling thread
    // until the server answers.
    return ModemBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ModemFutureStub newFutureStub(
      Channel channel) {
    // Factory for future stubs, following the same pattern as the other two.
    AbstractStub.StubFactory<ModemFutureStub> factory =
      new AbstractStub.StubFactory<ModemFutureStub>() {
        @Override
        public ModemFutureStub newStub(Channel channel, CallOptions callOptions) {
          return new ModemFutureStub(channel, callOptions);
        }
      };
    // Returns a future stub with default call options; every method on it returns a
    // ListenableFuture right away.
    return ModemFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side contract: every method has a default body that answers with an UNIMPLEMENTED
   * status, so an implementation overrides only the calls it supports, and a client calling any
   * other one gets that error and not a hang.
   */
  public interface AsyncService {

    default void setCellInfo(com.android.emulation.control.incubating.CellInfo request,
        StreamObserver<com.android.emulation.control.incubating.CellInfo> responseObserver) {
      // asyncUnimplementedUnaryCall ends the call by sending an UNIMPLEMENTED error to
      // responseObserver; the descriptor is passed so the error can name the full method.
      ServerCalls.asyncUnimplementedUnaryCall(getSetCellInfoMethod(), responseObserver);
    }

    default void getCellInfo(Empty request,
        StreamObserver<com.android.emulation.control.incubating.CellInfo> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetCellInfoMethod(), responseObserver);
    }

    default void createCall(com.android.emulation.control.incubating.Call request,
        StreamObserver<com.android.emulation.control.incubating.Call> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getCreateCallMethod(), responseObserver);
    }

    default void updateCall(com.android.emulation.control.incubating.Call request,
        StreamObserver<com.android.emulation.control.incubating.Call> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getUpdateCallMethod(), responseObserver);
    }

    default void deleteCall(com.android.emulation.control.incubating.Call request,
        StreamObserver<Empty> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getDeleteCallMethod(), responseObserver);
    }

    default void listCalls(Empty request,
        StreamObserver<ActiveCalls> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getListCallsMethod(), responseObserver);
    }

    default void receiveSms(com.android.emulation.control.incubating.SmsMessage request,
        StreamObserver<Empty> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getReceiveSmsMethod(), responseObserver);
    }

    default void updateClock(Empty request,
        StreamObserver<Empty> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getUpdateClockMethod(), responseObserver);
    }

    default void receivePhoneEvents(Empty request,
        StreamObserver<PhoneEvent> responseObserver) {
      // The streaming call uses the same helper as the unary ones, so an implementation that does
      // not override it closes the event stream at once with UNIMPLEMENTED and sends no events.
      ServerCalls.asyncUnimplementedUnaryCall(getReceivePhoneEventsMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service Modem.
   */
  public static abstract class ModemImplBase
      implements BindableService, AsyncService {

    /**
     * Final, so subclasses cannot change how the service is registered; it delegates to the static
     * bindService with this instance as the AsyncService.
     */
    @java.lang.Override public final ServerServiceDefinition bindService() {
      return ModemGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service Modem.
   */
  public static final class ModemStub
      extends AbstractAsyncStub<ModemStub> {
    /**
     * Private, so stubs come only from newStub or from build.
     */
    private ModemStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this to make a copy whenever call options change, such as a new deadline;
     * the original stub is left unchanged.
     */
    @java.lang.Override
    protected ModemStub build(
        Channel channel, CallOptions callOptions) {
      return new ModemStub(channel, callOptions);
    }

    public void setCellInfo(com.android.emulation.control.incubating.CellInfo request,
        StreamObserver<com.android.emulation.control.incubating.CellInfo> responseObserver) {
      // Each invocation opens a new ClientCall with this stub's current options, and the response
      // arrives on responseObserver as onNext then onCompleted, or as a single onError.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetCellInfoMethod(), getCallOptions()), request, responseObserver);
    }

    public void getCellInfo(Empty request,
        StreamObserver<com.android.emulation.control.incubating.CellInfo> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetCellInfoMethod(), getCallOptions()), request, responseObserver);
    }

    public void createCall(com.android.emulation.control.incubating.Call request,
        StreamObserver<com.android.emulation.control.incubating.Call> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateCallMethod(), getCallOptions()), request, responseObserver);
    }

    public void updateCall(com.android.emulation.control.incubating.Call request,
        StreamObserver<com.android.emulation.control.incubating.Call> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateCallMethod(), getCallOptions()), request, responseObserver);
    }

    public void deleteCall(com.android.emulation.control.incubating.Call request,
        StreamObserver<Empty> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteCallMethod(), getCallOptions()), request, responseObserver);
    }

    public void listCalls(Empty request,
        StreamObserver<ActiveCalls> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getListCallsMethod(), getCallOptions()), request, responseObserver);
    }

    public void receiveSms(com.android.emulation.control.incubating.SmsMessage request,
        StreamObserver<Empty> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getReceiveSmsMethod(), getCallOptions()), request, responseObserver);
    }

    public void updateClock(Empty request,
        StreamObserver<Empty> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateClockMethod(), getCallOptions()), request, responseObserver);
    }

    public void receivePhoneEvents(Empty request,
        StreamObserver<PhoneEvent> responseObserver) {
      // Uses the server-streaming helper, so responseObserver gets one onNext for each PhoneEvent
      // until the server ends the stream with onCompleted or onError.
      ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getReceivePhoneEventsMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service Modem.
   */
  public static final class ModemBlockingStub
      extends AbstractBlockingStub<ModemBlockingStub> {
    /**
     * Private, so blocking stubs come only from newBlockingStub or from build.
     */
    private ModemBlockingStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Builds the copy of this blocking stub that carries the changed call options.
     */
    @java.lang.Override
    protected ModemBlockingStub build(
        Channel channel, CallOptions callOptions) {
      return new ModemBlockingStub(channel, callOptions);
    }

    public com.android.emulation.control.incubating.CellInfo setCellInfo(com.android.emulation.control.incubating.CellInfo request) {
      // Blocks the calling thread until the single response arrives; a failure status is thrown as
      // StatusRuntimeException and is not returned.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getSetCellInfoMethod(), getCallOptions(), request);
    }

    public com.android.emulation.control.incubating.CellInfo getCellInfo(Empty request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetCellInfoMethod(), getCallOptions(), request);
    }

    public com.android.emulation.control.incubating.Call createCall(com.android.emulation.control.incubating.Call request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getCreateCallMethod(), getCallOptions(), request);
    }

    public com.android.emulation.control.incubating.Call updateCall(com.android.emulation.control.incubating.Call request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateCallMethod(), getCallOptions(), request);
    }

    /**
     * The Empty return value carries nothing; a normal return means the server finished the call
     * without error.
     */
    public Empty deleteCall(com.android.emulation.control.incubating.Call request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteCallMethod(), getCallOptions(), request);
    }

    public ActiveCalls listCalls(Empty request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getListCallsMethod(), getCallOptions(), request);
    }

    public Empty receiveSms(com.android.emulation.control.incubating.SmsMessage request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getReceiveSmsMethod(), getCallOptions(), request);
    }

    public Empty updateClock(Empty request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateClockMethod(), getCallOptions(), request);
    }

    public Iterator<PhoneEvent> receivePhoneEvents(
        Empty request) {
      // Returns an iterator right away; each hasNext or next blocks until the next PhoneEvent or
      // the end of the stream arrives, and a failure status is thrown from the iterator.
      return ClientCalls.blockingServerStreamingCall(
          getChannel(), getReceivePhoneEventsMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service Modem.
   */
  public static final class ModemFutureStub
      extends AbstractFutureStub<ModemFutureStub> {
    /**
     * Private, so future stubs come only from newFutureStub or from build.
     */
    private ModemFutureStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Builds the copy of this future stub that carries the changed call options.
     */
    @java.lang.Override
    protected ModemFutureStub build(
        Channel channel, CallOptions callOptions) {
      return new ModemFutureStub(channel, callOptions);
    }

    public ListenableFuture<com.android.emulation.control.incubating.CellInfo> setCellInfo(
        com.android.emulation.control.incubating.CellInfo request) {
      // Starts the call and returns a future that completes with the one response or fails with
      // the call's status; cancelling the future cancels the call.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetCellInfoMethod(), getCallOptions()), request);
    }

    public ListenableFuture<com.android.emulation.control.incubating.CellInfo> getCellInfo(
        Empty request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetCellInfoMethod(), getCallOptions()), request);
    }

    public ListenableFuture<com.android.emulation.control.incubating.Call> createCall(
        com.android.emulation.control.incubating.Call request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateCallMethod(), getCallOptions()), request);
    }

    public ListenableFuture<com.android.emulation.control.incubating.Call> updateCall(
        com.android.emulation.control.incubating.Call request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateCallMethod(), getCallOptions()), request);
    }

    public ListenableFuture<Empty> deleteCall(
        com.android.emulation.control.incubating.Call request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteCallMethod(), getCallOptions()), request);
    }

    public ListenableFuture<ActiveCalls> listCalls(
        Empty request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getListCallsMethod(), getCallOptions()), request);
    }

    public ListenableFuture<Empty> receiveSms(
        com.android.emulation.control.incubating.SmsMessage request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getReceiveSmsMethod(), getCallOptions()), request);
    }

    /**
     * The updateClock future completes with Empty, so listeners learn only whether the call
     * worked; the streaming call has no method on this stub.
     */
    public ListenableFuture<Empty> updateClock(
        Empty request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateClockMethod(), getCallOptions()), request);
    }
  }

  /**
   * The method ids exist only to choose a branch in MethodHandlers.invoke; each id given in
   * bindService must match the descriptor it is registered with, for example id 0 goes with
   * setCellInfo.
   */
  private static final int METHODID_SET_CELL_INFO = 0;
  private static final int METHODID_GET_CELL_INFO = 1;
  private static final int METHODID_CREATE_CALL = 2;
  private static final int METHODID_UPDATE_CALL = 3;
  private static final int METHODID_DELETE_CALL = 4;
  private static final int METHODID_LIST_CALLS = 5;
  private static final int METHODID_RECEIVE_SMS = 6;
  private static final int METHODID_UPDATE_CLOCK = 7;
  private static final int METHODID_RECEIVE_PHONE_EVENTS = 8;

  /**
   * One handler class serves every call kind: bindService picks the interface by wrapping it in
   * the matching ServerCalls helper, and methodId chooses which AsyncService method gets the
   * request.
   */
  private static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service that gets each dispatched request; one MethodHandlers instance is made per
     * method, and all of them hold the same service.
     */
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Handles both unary and server-streaming calls; the unchecked casts hold because bindService
     * creates each handler with the Req and Resp types of the descriptor that shares its method
     * id.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        // Id 0 passes a CellInfo request and a CellInfo observer to setCellInfo.
        case METHODID_SET_CELL_INFO:
          serviceImpl.setCellInfo((com.android.emulation.control.incubating.CellInfo) request,
              (StreamObserver<com.android.emulation.control.incubating.CellInfo>) responseObserver);
          break;
        case METHODID_GET_CELL_INFO:
          serviceImpl.getCellInfo((Empty) request,
              (StreamObserver<com.android.emulation.control.incubating.CellInfo>) responseObserver);
          break;
        case METHODID_CREATE_CALL:
          serviceImpl.createCall((com.android.emulation.control.incubating.Call) request,
              (StreamObserver<com.android.emulation.control.incubating.Call>) responseObserver);
          break;
        case METHODID_UPDATE_CALL:
          serviceImpl.updateCall((com.android.emulation.control.incubating.Call) request,
              (StreamObserver<com.android.emulation.control.incubating.Call>) responseObserver);
          break;
        case METHODID_DELETE_CALL:
          serviceImpl.deleteCall((com.android.emulation.control.incubating.Call) request,
              (StreamObserver<Empty>) responseObserver);
          break;
        case METHODID_LIST_CALLS:
          serviceImpl.listCalls((Empty) request,
              (StreamObserver<ActiveCalls>) responseObserver);
          break;
        case METHODID_RECEIVE_SMS:
          serviceImpl.receiveSms((com.android.emulation.control.incubating.SmsMessage) request,
              (StreamObserver<Empty>) responseObserver);
          break;
        case METHODID_UPDATE_CLOCK:
          serviceImpl.updateClock((Empty) request,
              (StreamObserver<Empty>) responseObserver);
          break;
        // The streaming method comes through this same single-request entry point; the observer it
        // gets can take many onNext calls before completing.
        case METHODID_RECEIVE_PHONE_EVENTS:
          serviceImpl.receivePhoneEvents((Empty) request,
              (StreamObserver<PhoneEvent>) responseObserver);
          break;
        default:
          // This is reached only if a handler was made with an id outside 0 to 8, which
          // bindService never does.
          throw new AssertionError();
      }
    }

    /**
     * Entry point for calls where the client sends a stream of requests; no method of this service
     * does that, so every id goes to the default branch.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds the server definition by pairing each descriptor with a handler: eight use
   * asyncUnaryCall, and receivePhoneEvents uses asyncServerStreamingCall. On build, the server
   * definition checks that the methods added match the methods listed in the service descriptor,
   * so adding a method in one place and not the other fails there.
   */
  public static final ServerServiceDefinition bindService(AsyncService service) {
    return ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getSetCellInfoMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.android.emulation.control.incubating.CellInfo,
              com.android.emulation.control.incubating.CellInfo>(
                service, METHODID_SET_CELL_INFO)))
        .addMethod(
          getGetCellInfoMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              Empty,
              com.android.emulation.control.incubating.CellInfo>(
                service, METHODID_GET_CELL_INFO)))
        .addMethod(
          getCreateCallMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.android.emulation.control.incubating.Call,
              com.android.emulation.control.incubating.Call>(
                service, METHODID_CREATE_CALL)))
        .addMethod(
          getUpdateCallMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.android.emulation.control.incubating.Call,
              com.android.emulation.control.incubating.Call>(
                service, METHODID_UPDATE_CALL)))
        .addMethod(
          getDeleteCallMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.android.emulation.control.incubating.Call,
              Empty>(
                service, METHODID_DELETE_CALL)))
        .addMethod(
          getListCallsMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              Empty,
              ActiveCalls>(
                service, METHODID_LIST_CALLS)))
        .addMethod(
          getReceiveSmsMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.android.emulation.control.incubating.SmsMessage,
              Empty>(
                service, METHODID_RECEIVE_SMS)))
        .addMethod(
          getUpdateClockMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              Empty,
              Empty>(
                service, METHODID_UPDATE_CLOCK)))
        .addMethod(
          getReceivePhoneEventsMethod(),
          ServerCalls.asyncServerStreamingCall(
            new MethodHandlers<
              Empty,
              PhoneEvent>(
                service, METHODID_RECEIVE_PHONE_EVENTS)))
        .build();
  }

  /**
   * Finds the protobuf schema for this service by name inside the ModemService file descriptor;
   * gRPC reflection and tooling read the schema through these supplier interfaces.
   */
  private static abstract class ModemBaseDescriptorSupplier
      implements ProtoFileDescriptorSupplier, ProtoServiceDescriptorSupplier {
    ModemBaseDescriptorSupplier() {}

    @java.lang.Override
    public Descriptors.FileDescriptor getFileDescriptor() {
      // Always returns the ModemService file descriptor, so the service and method lookups below
      // search only that file.
      return com.android.emulation.control.incubating.ModemService.getDescriptor();
    }

    @java.lang.Override
    public Descriptors.ServiceDescriptor getServiceDescriptor() {
      // findServiceByName returns null if the file has no service named "Modem", and the method
      // lookup below would then fail on that null.
      return getFileDescriptor().findServiceByName("Modem");
    }
  }

  /**
   * Attached to the ServiceDescriptor as its schema; it adds nothing to the base class, and only
   * its type marks it as the file-level supplier.
   */
  private static final class ModemFileDescriptorSupplier
      extends ModemBaseDescriptorSupplier {
    ModemFileDescriptorSupplier() {}
  }

  /**
   * Attached to each MethodDescriptor, and holds the short method name, for example "setCellInfo",
   * used to find that method's protobuf descriptor.
   */
  private static final class ModemMethodDescriptorSupplier
      extends ModemBaseDescriptorSupplier
      implements ProtoMethodDescriptorSupplier {
    /**
     * The short name without the service prefix, which is the form findMethodByName expects.
     */
    private final String methodName;

    ModemMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public Descriptors.MethodDescriptor getMethodDescriptor() {
      // Looks the method up on each call and does not cache it, so each call repeats the service
      // and method search.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service descriptor, written once under the class lock and published through volatile,
   * in the same way as the method descriptor fields.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Double-checked lazy build of the service descriptor that lists all nine methods; the method
   * getters called inside it also lock on ModemGrpc.class, which works because Java monitors are
   * reentrant.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ModemGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The ServiceDescriptor builder checks that each method's full name starts with
          // SERVICE_NAME and that no name appears twice, so a wrong prefix in a getter fails here
          // on first use.
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new ModemFileDescriptorSupplier())
              .addMethod(getSetCellInfoMethod())
              .addMethod(getGetCellInfoMethod())
              .addMethod(getCreateCallMethod())
              .addMethod(getUpdateCallMethod())
              .addMethod(getDeleteCallMethod())
              .addMethod(getListCallsMethod())
              .addMethod(getReceiveSmsMethod())
              .addMethod(getUpdateClockMethod())
              .addMethod(getReceivePhoneEventsMethod())
              .build();
        }
      }
    }
    // Returns the local, which on both paths holds the single shared instance that bindService
    // uses.
    return result;
  }
}
