/*
 * Registers every app mapper as a Koin singleton. The object acts as the module declaration block:
 * its invoke hands the module to defineServices, and each line there binds one type to a factory
 * object. Factories run lazily on first lookup, not at registration, and the instance they return
 * is then cached for the module's lifetime. Dependencies between mappers, such as
 * PaymentWithCycleDateMapper needing PaymentMapper, are resolved through the scope at that first
 * lookup.
 */
package app.di

import app.legacy.LegacyMapper
import app.mapper.AddressMapper
import app.mapper.BankMapper
import app.mapper.BaseMapper
import app.mapper.BaseMapperFinal
import app.mapper.ConsentDataMapper
import app.mapper.ConsumptionMapper
import app.mapper.ContactInformationMapper
import app.mapper.ContractMapper
import app.mapper.ContractStatusMapper
import app.mapper.CryptResourceMapper
import app.mapper.DigitalInvoiceMapper
import app.mapper.EquipmentInfoDiagnosticMapper
import app.mapper.EquipmentInfoMapper
import app.mapper.ExpirationDateMapper
import app.mapper.FallbackMapper
import app.mapper.FinancialAccountMapper
import app.mapper.ForceUpdateInfoMapper
import app.mapper.GenericMapper
import app.mapper.HelpMessageFormatter
import app.mapper.InvoiceAddressMapper
import app.mapper.InvoiceGroupMapper
import app.mapper.InvoiceMapper
import app.mapper.InvoiceMapperCompanionHolder
import app.mapper.MapperBase
import app.mapper.ModemConsumptionMapper
import app.mapper.ModemMapper
import app.mapper.NotificationCenterMapper
import app.mapper.OptionParametersMapper
import app.mapper.OutageStatusMapper
import app.mapper.PaymentMapper
import app.mapper.PaymentMethodMapper
import app.mapper.ProductMapper
import app.mapper.ProductsPointsMapper
import app.mapper.ProtocolMapper
import app.mapper.EntityResponseMapper
import app.mapper.ProtocolResponseMapper
import app.mapper.ReasonMapper
import app.mapper.ScheduleDateMapper
import app.mapper.ScheduleTimeMapper
import app.mapper.ScheduledServiceOrderMapper
import app.mapper.SignatureMapper
import app.mapper.SsoTokenMapper
import app.mapper.TechnicalVisitMapper
import app.mapper.TechnicalVisitRequestMapper
import app.mapper.TokenMapper
import app.mapper.UserAuthMapper
import br.com.quaroro.netapp.data.model.PaymentWithCycleDateMapper
import org.koin.core.module.Module

/**
 * Implementing Function1<Module, Unit> lets the object be passed where Koin's module builder
 * expects its declaration block, so Koin calls invoke with the module under construction.
 */
object ServiceModuleDefinition : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // invoke only delegates, so defineServices can also be called directly on an existing
        // module to add the same bindings.
        defineServices(module)
    }

    // Every mapper is registered as a singleton definition.
    fun defineServices(module: Module) {
        module.single<BaseMapper>(definition = BaseMapperFactory)
        module.single<BankMapper>(definition = BankMapperFactory)
        module.single<PaymentMethodMapper>(definition = PaymentMethodMapperFactory)
        module.single<InvoiceMapper>(definition = InvoiceMapperFactory)
        module.single<MapperBase>(definition = MapperBaseFactory)
        module.single<ContractMapper>(definition = ContractMapperFactory)
        module.single<UserAuthMapper>(definition = UserAuthMapperFactory)
        module.single<SignatureMapper>(definition = SignatureMapperFactory)
        module.single<ContractStatusMapper>(definition = ContractStatusMapperFactory)
        module.single<FallbackMapper>(definition = FallbackMapperFactory)
        module.single<ExpirationDateMapper>(definition = ExpirationDateMapperFactory)
        module.single<ForceUpdateInfoMapper>(definition = ForceUpdateInfoMapperFactory)
        module.single<TokenMapper>(definition = TokenMapperFactory)
        module.single<ModemMapper>(definition = ModemMapperFactory)
        module.single<OutageStatusMapper>(definition = OutageStatusMapperFactory)
        module.single<ConsumptionMapper>(definition = ConsumptionMapperFactory)
        module.single<BaseMapperFinal>(definition = BaseMapperFinalFactory)
        // ServiceFactory17 builds PaymentMapper from Resources, so the first lookup fails unless a
        // Resources definition is reachable from the requesting scope.
        module.single<PaymentMapper>(definition = ServiceFactory17)
        // Line order does not matter for this dependency. Asking for PaymentWithCycleDateMapper
        // runs PaymentMapperFactory, which looks up PaymentMapper, which runs ServiceFactory17 and
        // looks up Resources. Both mappers are then cached, so later lookups reuse the same
        // PaymentMapper instance.
        module.single<PaymentWithCycleDateMapper>(definition = PaymentMapperFactory)
        module.single<FinancialAccountMapper>(definition = FinancialAccountMapperFactory)
        module.single<ProductMapper>(definition = ProductMapperFactory)
        module.single<ProtocolMapper>(definition = ProtocolMapperFactory)
        module.single<ProtocolResponseMapper>(definition = ProtocolResponseMapperFactory)
        // EntityResponseMapperFactory takes nothing from the scope and ignores its parameters, so
        // this singleton has no lookup dependencies.
        module.single<EntityResponseMapper>(definition = EntityResponseMapperFactory)
        module.single<ReasonMapper>(definition = ReasonMapperFactory)
        module.single<OptionParametersMapper>(definition = OptionParametersMapperFactory)
        module.single<ScheduleDateMapper>(definition = ScheduleDateMapperFactory)
        module.single<ScheduleTimeMapper>(definition = ScheduleTimeMapperFactory)
        module.single<GenericMapper>(definition = GenericMapperFactory)
        module.single<ScheduledServiceOrderMapper>(definition = ScheduledServiceOrderMapperFactory)
        module.single<TechnicalVisitMapper>(definition = TechnicalVisitMapperFactory)
        module.single<TechnicalVisitRequestMapper>(definition = TechnicalVisitRequestMapperFactory)
        module.single<InvoiceMapperCompanionHolder>(definition = InvoiceMapperCompanionHolderFactory)
        module.single<AddressMapper>(definition = AddressMapperFactory)
        module.single<CryptResourceMapper>(definition = CryptResourceMapperFactory)
        module.single<ContactInformationMapper>(definition = ContactInformationMapperFactory)
        module.single<DigitalInvoiceMapper>(definition = DigitalInvoiceMapperFactory)
        module.single<NotificationCenterMapper>(definition = NotificationCenterMapperFactory)
        module.single<InvoiceGroupMapper>(definition = InvoiceGroupMapperFactory)
        module.single<HelpMessageFormatter>(definition = HelpMessageFormatterFactory)
        module.single<InvoiceAddressMapper>(definition = InvoiceAddressMapperFactory)
        module.single<ModemConsumptionMapper>(definition = ModemConsumptionMapperFactory)
        module.single<EquipmentInfoMapper>(definition = EquipmentInfoMapperFactory)
        module.single<EquipmentInfoDiagnosticMapper>(definition = EquipmentInfoDiagnosticMapperFactory)
        module.single<ProductsPointsMapper>(definition = ProductsPointsMapperFactory)
        module.single<LegacyMapper>(definition = LegacyMapperFactory)
        module.single<SsoTokenMapper>(definition = SsoTokenMapperFactory)
        // Adding a mapper means a factory object plus one line here; binding the same type twice
        // without a qualifier would make two definitions compete for one key.
        module.single<ConsentDataMapper>(definition = ConsentDataMapperFactory)
    }
}
