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
 * Used as the module declaration. Koin invokes it with the module under construction, which adds
 * every definition below.
 */
object ServiceModuleDefinition : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        defineServices(module)
    }

    // Every mapper is registered as a singleton definition.
    fun defineServices(module: Module) {
        // The order of these lines does not matter. Dependencies are resolved when an instance is
        // first requested, so a factory may need a type registered further down.
        module.single<BaseMapper>(definition = ServiceFactory21)
        module.single<BankMapper>(definition = ServiceFactory43)
        module.single<PaymentMethodMapper>(definition = ServiceFactory14)
        module.single<InvoiceMapper>(definition = ServiceFactory34)
        module.single<MapperBase>(definition = ServiceFactory36)
        // Resolves ProductMapper and ContractStatusMapper from this module. It also needs
        // Resources, which another loaded module must supply, or the first lookup fails.
        module.single<ContractMapper>(definition = ServiceFactory38)
        module.single<UserAuthMapper>(definition = ServiceFactory40)
        module.single<SignatureMapper>(definition = ServiceFactory42)
        module.single<ContractStatusMapper>(definition = ServiceFactory44)
        module.single<FallbackMapper>(definition = ServiceFactory01)
        module.single<ExpirationDateMapper>(definition = ServiceFactory03)
        module.single<ForceUpdateInfoMapper>(definition = ServiceFactory05)
        module.single<TokenMapper>(definition = ServiceFactory07)
        module.single<ModemMapper>(definition = ServiceFactory09)
        module.single<OutageStatusMapper>(definition = ServiceFactory11)
        module.single<ConsumptionMapper>(definition = ServiceFactory13)
        module.single<BaseMapperFinal>(definition = ServiceFactory15)
        module.single<PaymentMapper>(definition = ServiceFactory17)
        // Wraps the PaymentMapper singleton, so both share that one instance.
        module.single<PaymentWithCycleDateMapper>(definition = PaymentMapperFactory)
        module.single<FinancialAccountMapper>(definition = ServiceFactory23)
        module.single<ProductMapper>(definition = ServiceFactory25)
        module.single<ProtocolMapper>(definition = ServiceFactory27)
        module.single<ProtocolResponseMapper>(definition = ServiceFactory29)
        module.single<EntityResponseMapper>(definition = ServiceFactory31)
        // Takes OptionParametersMapper from this module and RemoteConfigReader from another loaded
        // module.
        module.single<ReasonMapper>(definition = ServiceFactory33)
        module.single<OptionParametersMapper>(definition = ServiceFactory35)
        // Built from the ScheduleTimeMapper singleton registered a few lines below.
        module.single<ScheduleDateMapper>(definition = ServiceFactory37)
        module.single<ScheduleTimeMapper>(definition = ServiceFactory39)
        module.single<GenericMapper>(definition = ServiceFactory41)
        module.single<ScheduledServiceOrderMapper>(definition = ServiceFactory45)
        module.single<TechnicalVisitMapper>(definition = ServiceFactory46)
        module.single<TechnicalVisitRequestMapper>(definition = ServiceFactory47)
        // Each type is bound once and looked up by this declared class, so consumers must request
        // exactly that type.
        module.single<InvoiceMapperCompanionHolder>(definition = ServiceFactory48)
        module.single<AddressMapper>(definition = ServiceFactory02)
        // Needs Resources, AesEncryptor and Gson, none defined here, so each must come from
        // another loaded module.
        module.single<CryptResourceMapper>(definition = ServiceFactory04)
        module.single<ContactInformationMapper>(definition = ServiceFactory06)
        module.single<DigitalInvoiceMapper>(definition = ServiceFactory08)
        module.single<NotificationCenterMapper>(definition = ServiceFactory10)
        module.single<InvoiceGroupMapper>(definition = ServiceFactory12)
        module.single<HelpMessageFormatter>(definition = ServiceFactory16)
        module.single<InvoiceAddressMapper>(definition = ServiceFactory18)
        module.single<ModemConsumptionMapper>(definition = ServiceFactory20)
        module.single<EquipmentInfoMapper>(definition = ServiceFactory22)
        module.single<EquipmentInfoDiagnosticMapper>(definition = ServiceFactory24)
        module.single<ProductsPointsMapper>(definition = ServiceFactory26)
        module.single<LegacyMapper>(definition = ServiceFactory28)
        module.single<SsoTokenMapper>(definition = ServiceFactory30)
        module.single<ConsentDataMapper>(definition = ServiceFactory32)
    }
}
